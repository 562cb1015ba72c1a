/*
 * Looks up ten views of ShopAddFiveActivity by id, assigns each to a field of that activity, and
 * sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

/**
 * Binds the 10 views of ShopAddFiveActivity, written in the form the other bindings have.
 */
public class ShopAddFiveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private ShopAddFiveActivity target;

  public ShopAddFiveActivity_ViewBinding(ShopAddFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is absent from source or the view has another type, and the quoted
   * text names the field in that error. Fields assigned before a failing lookup stay set.
   */
  public ShopAddFiveActivity_ViewBinding(ShopAddFiveActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.ivPayQrcode = Utils.findRequiredViewAsType(source, R.id.iv_pay_qrcode, "field 'ivPayQrcode'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopAddFiveActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fields no longer point at views of the window once
    // unbind has run.
    target.ivBack = null;
    target.tvAmount = null;
    target.tvToPay = null;
    target.ivPayQrcode = null;
    target.tvRefresh = null;
    target.tvTip = null;
    target.tvWelcome = null;
    target.tvMoney = null;
    target.llStep = null;
    target.ivStep = null;
  }
}
