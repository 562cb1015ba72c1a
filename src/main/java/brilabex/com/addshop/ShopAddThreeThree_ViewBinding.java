/*
 * Looks up each view of the ShopAddThreeThree layout by id and stores it in the activity field of
 * the matching name, then sets those fields back to null on unbind. The one-argument constructor
 * takes the window's decor view as the search root and delegates to the two-argument one, which
 * does all the lookups. Each lookup is required: ButterKnife throws if an id is missing from the
 * layout or the view has the wrong type, and the message names the field through the description
 * string passed in. unbind can run only once per binding.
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

public class ShopAddThreeThree_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; cleared in unbind, and a null value is how a repeat unbind is
   * detected.
   */
  private ShopAddThreeThree target;

  public ShopAddThreeThree_ViewBinding(ShopAddThreeThree target) {
    // The decor view is the window's root, so it contains the content layout; this only finds the
    // views after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddThreeThree_ViewBinding(ShopAddThreeThree target, View source) {
    this.target = target;

    // A lookup failure stops the constructor at that line, so fields after it stay unset; the
    // order follows the field list in the activity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Checked for the required type, so if this id names a view that is not an EditText, binding
    // fails here rather than at the first getText() call.
    target.editBankCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_number, "field 'editBankCardNumber'", EditText.class);
    target.rlShopName = Utils.findRequiredViewAsType(source, R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
    target.tvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'tvStar1'", TextView.class);
    target.tvShopCategory = Utils.findRequiredViewAsType(source, R.id.tv_shop_category, "field 'tvShopCategory'", TextView.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.rlShopCategory = Utils.findRequiredViewAsType(source, R.id.rl_shop_category, "field 'rlShopCategory'", RelativeLayout.class);
    target.tvAlipayId = Utils.findRequiredViewAsType(source, R.id.tv_alipay_id, "field 'tvAlipayId'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.editAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.edit_account_opening_branch, "field 'editAccountOpeningBranch'", EditText.class);
    target.rlAlipayId = Utils.findRequiredViewAsType(source, R.id.rl_alipay_id, "field 'rlAlipayId'", RelativeLayout.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.editAliAccount = Utils.findRequiredViewAsType(source, R.id.edit_ali_account, "field 'editAliAccount'", EditText.class);
    target.rlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'rlContactName'", RelativeLayout.class);
    target.tvStar3 = Utils.findRequiredViewAsType(source, R.id.tv_star3, "field 'tvStar3'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editAlipayName = Utils.findRequiredViewAsType(source, R.id.edit_alipay_name, "field 'editAlipayName'", EditText.class);
    // Plain findRequiredView because the field is typed View and needs no cast check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.contentDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.content_door_head_shot, "field 'contentDoorHeadShot'", TextView.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAddThreeThree target = this.target;
    // A second unbind on the same binding throws here instead of clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Dropping these references releases the views; any access to these fields after unbind throws
    // a NullPointerException.
    target.ivBack = null;
    target.tvWelcome = null;
    target.llStep = null;
    target.ivStep = null;
    target.tvBankInfo = null;
    target.tvStar = null;
    target.tvShopName = null;
    target.editBankCardNumber = null;
    target.rlShopName = null;
    target.tvStar1 = null;
    target.tvShopCategory = null;
    target.editBankName = null;
    target.rlShopCategory = null;
    target.tvAlipayId = null;
    target.tvName1 = null;
    target.editAccountOpeningBranch = null;
    target.rlAlipayId = null;
    target.tvAli = null;
    target.tvStar2 = null;
    target.tvContactName = null;
    target.editAliAccount = null;
    target.rlContactName = null;
    target.tvStar3 = null;
    target.tvPhoneNumber = null;
    target.editAlipayName = null;
    target.view = null;
    target.contentDoorHeadShot = null;
    target.rlPhoneNumber = null;
    target.rlInformation = null;
    // The last of the fields set in the constructor; every field bound there is cleared here.
    target.tvNext = null;
  }
}
