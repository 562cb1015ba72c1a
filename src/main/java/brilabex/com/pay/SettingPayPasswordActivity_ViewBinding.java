/*
 * Connects SettingPayPasswordActivity's view fields to the views of its layout and later
 * disconnects them. Each constructor looks every view up once under the given root and assigns it
 * straight into the activity's fields, so the activity must have set its content view first.
 * unbind then drops the binding's own reference and nulls the same fields.
 */
package brilabex.com.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

/**
 * Binds the 14 views of SettingPayPasswordActivity, written in the form the other bindings have.
 */
public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordActivity target;

  /**
   * Uses the window's decor view as the root, so any id anywhere in the activity's window can be
   * found.
   */
  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an IllegalStateException, naming the field from its description
   * string, when an id is missing under source or its view is not of the given class. A layout
   * that lacks any of the 14 ids therefore fails here rather than at first use.
   */
  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    target.tvSettingPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_pwd, "field 'tvSettingPwd'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlMerchantList1 = Utils.findRequiredViewAsType(source, R.id.rl_merchant_list1, "field 'rlMerchantList1'", RelativeLayout.class);
    target.tvZhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
    target.tvMerchantList11 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_list11, "field 'tvMerchantList11'", TextView.class);
    target.tvPromotionRevenue1 = Utils.findRequiredViewAsType(source, R.id.tv_promotion_revenue1, "field 'tvPromotionRevenue1'", TextView.class);
    target.rlPromotionRevenue1 = Utils.findRequiredViewAsType(source, R.id.rl_promotion_revenue1, "field 'rlPromotionRevenue1'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlZhuxiao = Utils.findRequiredViewAsType(source, R.id.rl_zhuxiao, "field 'rlZhuxiao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.rlBack = null;
    target.editCode = null;
    target.tvVerificationCode = null;
    target.editPassword = null;
    target.editConfirmPassword = null;
    target.tvSettingPwd = null;
    target.tvConfirm = null;
    target.rlMerchantList1 = null;
    target.tvZhuxiao = null;
    target.tvMerchantList11 = null;
    target.tvPromotionRevenue1 = null;
    target.rlPromotionRevenue1 = null;
    target.ivBack = null;
    target.rlZhuxiao = null;
  }
}
