/*
 * Fills WalletHomeActivity's view fields from the views under a root and empties them again on
 * unbind. The constructors run each lookup once, assigning the results directly into the activity,
 * which therefore needs its layout already set. unbind clears the binding's reference first and
 * then nulls the same seventeen fields.
 */
package brilabex.com.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import brilabex.com.R;

/**
 * Binds the 17 views of WalletHomeActivity, written in the form the other bindings have.
 */
public class WalletHomeActivity_ViewBinding implements Unbinder {
  private WalletHomeActivity target;

  /**
   * Takes the window's decor view as the root, so a view anywhere in the activity's window can be
   * found by id.
   */
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException, naming the field, if the id is absent under
   * source or its view has another class. For example, if smart_refresh in the layout were not a
   * SmartRefreshLayout, construction would fail at that line.
   */
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target, View source) {
    this.target = target;

    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvMerchantCount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_count, "field 'tvMerchantCount'", TextView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvAccountChangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_account_change_record, "field 'tvAccountChangeRecord'", TextView.class);
    target.tvComingSoonAmount = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon_amount, "field 'tvComingSoonAmount'", TextView.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tvComingSoon'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.rlWithdraw = Utils.findRequiredViewAsType(source, R.id.rl_withdraw, "field 'rlWithdraw'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'rlNoContent'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared before the fields are, so a second call sees null
    // and throws.
    WalletHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor one for one: a field bound there but not nulled here keeps its view
    // alive after unbind.
    target.tvWelcome = null;
    target.tvMerchantCount = null;
    target.ivEye = null;
    target.tvWithdraw = null;
    target.tvAccountChangeRecord = null;
    target.tvComingSoonAmount = null;
    target.tvComingSoon = null;
    target.ivNext = null;
    target.rlWithdraw = null;
    target.tvCount = null;
    target.smartRefresh = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rlNoContent = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.rlWallet = null;
  }
}
