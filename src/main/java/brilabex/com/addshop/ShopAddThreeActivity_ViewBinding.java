/*
 * Binds the views of a ShopAddThreeActivity layout to fields of that activity by resource id, and
 * clears them again. Either constructor fills all 27 fields at once through ButterKnife lookups.
 * unbind() drops them and also drops the link to the activity. The object lives in two states:
 * bound while target is set, and cleared after unbind(), which may run only once. A failed lookup
 * throws during construction, so any fields assigned before it stay set and no Unbinder is
 * returned.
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

public class ShopAddThreeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; null afterwards marks the bindings as cleared,
   * which is how unbind() detects a repeated call.
   */
  private ShopAddThreeActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up anywhere in the
   * activity's window; the layout must already be set on the window, or the first lookup finds
   * nothing and throws.
   */
  public ShopAddThreeActivity_ViewBinding(ShopAddThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds the ids, not only the window. Each
   * findRequiredViewAsType call throws if the id is absent under source or the view is not of the
   * given class, and its quoted string names the field in that error message.
   */
  public ShopAddThreeActivity_ViewBinding(ShopAddThreeActivity target, View source) {
    this.target = target;

    // Assignments run in this fixed order; if, say, R.id.ll_step is missing, ivBack and tvWelcome
    // are already set when the exception leaves the constructor.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.editWechatPayAccount = Utils.findRequiredViewAsType(source, R.id.edit_wechat_pay_account, "field 'editWechatPayAccount'", EditText.class);
    target.rlShopName = Utils.findRequiredViewAsType(source, R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
    target.tvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'tvStar1'", TextView.class);
    target.tvShopCategory = Utils.findRequiredViewAsType(source, R.id.tv_shop_category, "field 'tvShopCategory'", TextView.class);
    target.editWechatPayPassword = Utils.findRequiredViewAsType(source, R.id.edit_wechat_pay_password, "field 'editWechatPayPassword'", EditText.class);
    target.rlShopCategory = Utils.findRequiredViewAsType(source, R.id.rl_shop_category, "field 'rlShopCategory'", RelativeLayout.class);
    target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.editAliAppid = Utils.findRequiredViewAsType(source, R.id.edit_ali_appid, "field 'editAliAppid'", EditText.class);
    target.rlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'rlContactName'", RelativeLayout.class);
    target.tvStar3 = Utils.findRequiredViewAsType(source, R.id.tv_star3, "field 'tvStar3'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editAlipayPassword = Utils.findRequiredViewAsType(source, R.id.edit_alipay_password, "field 'editAlipayPassword'", EditText.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.tvStar4 = Utils.findRequiredViewAsType(source, R.id.tv_star4, "field 'tvStar4'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    // The EditText fields bound here are only located, not read; their text stays wherever the
    // activity reads it.
    target.editPublicAlipayPassword = Utils.findRequiredViewAsType(source, R.id.edit_public_alipay_password, "field 'editPublicAlipayPassword'", EditText.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.editAlipayId = Utils.findRequiredViewAsType(source, R.id.edit_alipay_id, "field 'editAlipayId'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the fields of the activity are
    // still reachable for nulling below.
    ShopAddThreeActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer keeps
    // references to the views after unbinding.
    target.ivBack = null;
    target.tvWelcome = null;
    target.llStep = null;
    target.ivStep = null;
    target.tvStar = null;
    target.tvShopName = null;
    target.editWechatPayAccount = null;
    target.rlShopName = null;
    target.tvStar1 = null;
    target.tvShopCategory = null;
    target.editWechatPayPassword = null;
    target.rlShopCategory = null;
    target.tvStar2 = null;
    target.tvContactName = null;
    target.editAliAppid = null;
    target.rlContactName = null;
    target.tvStar3 = null;
    target.tvPhoneNumber = null;
    target.editAlipayPassword = null;
    target.rlPhoneNumber = null;
    target.tvStar4 = null;
    target.tvShopAddress = null;
    target.editPublicAlipayPassword = null;
    target.rlNumber = null;
    target.rlInformation = null;
    target.tvNext = null;
    target.editAlipayId = null;
  }
}
