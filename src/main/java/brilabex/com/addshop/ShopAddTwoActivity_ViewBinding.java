/*
 * Looks up eighteen views of ShopAddTwoActivity by id, assigns each to a field of that activity,
 * and on unbind sets every one of those fields back to null. Binding happens at construction.
 * unbind works once per binding, because it clears the target reference the first time. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set or the first lookup fails.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

/**
 * Binds the 18 views of ShopAddTwoActivity, written in the form the other bindings have.
 */
public class ShopAddTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that was already cleared.
   */
  private ShopAddTwoActivity target;

  public ShopAddTwoActivity_ViewBinding(ShopAddTwoActivity target) {
    // The decor view spans the whole window, so ids from any part of the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first id that is missing or whose view has another
   * type; fields assigned before that point stay set.
   */
  public ShopAddTwoActivity_ViewBinding(ShopAddTwoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.rlShopName = Utils.findRequiredViewAsType(source, R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
    target.tvShopCategory = Utils.findRequiredViewAsType(source, R.id.tv_shop_category, "field 'tvShopCategory'", TextView.class);
    target.tvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'tvStar1'", TextView.class);
    target.rlShopCategory = Utils.findRequiredViewAsType(source, R.id.rl_shop_category, "field 'rlShopCategory'", RelativeLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    target.rlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'rlContactName'", RelativeLayout.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The three EditText fields are looked up like the rest; if the layout used another widget
    // type for them, the lookup would fail here with an error naming the field.
    target.editLoginAccount = Utils.findRequiredViewAsType(source, R.id.edit_login_account, "field 'editLoginAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edit_password_confirm, "field 'editPasswordConfirm'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopAddTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Every field the constructor sets is nulled here; a field added above must be added here too,
    // or its view stays referenced.
    target.ivBack = null;
    target.tvWelcome = null;
    target.ivStep = null;
    target.tvShopName = null;
    target.tvStar = null;
    target.rlShopName = null;
    target.tvShopCategory = null;
    target.tvStar1 = null;
    target.rlShopCategory = null;
    target.tvContactName = null;
    target.tvStar2 = null;
    target.rlContactName = null;
    target.llStep = null;
    target.rlInformation = null;
    target.tvNext = null;
    target.editLoginAccount = null;
    target.editPassword = null;
    target.editPasswordConfirm = null;
  }
}
