/*
 * Connects MainFragment's view fields to the views of an inflated layout and later releases them.
 * The constructor looks up each view by resource id under source and stores it on the target, and
 * unbind sets each of those fields back to null. The held target reference links the two steps:
 * unbind must come after the constructor, and a second unbind throws. Any field added to
 * MainFragment with a binding needs a matching lookup here and a matching null in unbind.
 */
package brilabex.com.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import brilabex.com.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind clears it to null and uses that null to detect a
   * repeat call.
   */
  private MainFragment target;

  /**
   * source must contain every listed id. findRequiredViewAsType throws IllegalStateException when
   * an id is absent or its view is not of the given class, and the quoted field text goes into
   * that message. A failure partway through leaves the earlier fields already assigned.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivIsItCertified = Utils.findRequiredViewAsType(source, R.id.iv_is_it_certified, "field 'ivIsItCertified'", ImageView.class);
    target.tvGroupMember = Utils.findRequiredViewAsType(source, R.id.tv_group_member, "field 'tvGroupMember'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvNumberOfStores = Utils.findRequiredViewAsType(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'", TextView.class);
    target.tvMyShop = Utils.findRequiredViewAsType(source, R.id.tv_my_shop, "field 'tvMyShop'", TextView.class);
    // view is declared as a plain View, so the untyped lookup is used and no cast check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvComingSoonMoney = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon_money, "field 'tvComingSoonMoney'", TextView.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tvComingSoon'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'tvMyTeam'", TextView.class);
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    target.tvMerchantList = Utils.findRequiredViewAsType(source, R.id.tv_merchant_list, "field 'tvMerchantList'", TextView.class);
    target.rlMerchantList = Utils.findRequiredViewAsType(source, R.id.rl_merchant_list, "field 'rlMerchantList'", RelativeLayout.class);
    target.tvPromotionRevenue = Utils.findRequiredViewAsType(source, R.id.tv_promotion_revenue, "field 'tvPromotionRevenue'", TextView.class);
    target.rlPromotionRevenue = Utils.findRequiredViewAsType(source, R.id.rl_promotion_revenue, "field 'rlPromotionRevenue'", RelativeLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvAuthenticationInformation = Utils.findRequiredViewAsType(source, R.id.tv_authentication_information, "field 'tvAuthenticationInformation'", TextView.class);
    target.rlAuthenticationInformation = Utils.findRequiredViewAsType(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'", RelativeLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    // The element with id circle must be a CircleImageView, since MainFragment hands this field to
    // Glide as the avatar target.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is nulled before any view is released, so a
    // repeat call finds null and throws instead of clearing twice.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views of a torn-down layout be garbage collected while the
    // fragment object stays alive; after this, any access to these fields finds null.
    target.ivBg = null;
    target.tvAvatar = null;
    target.tvNickname = null;
    target.ivIsItCertified = null;
    target.tvGroupMember = null;
    target.tvGroup = null;
    target.tvGroupName = null;
    target.tvNumberOfStores = null;
    target.tvMyShop = null;
    target.view = null;
    target.tvBalanceMoney = null;
    target.tvBalance = null;
    target.tvComingSoonMoney = null;
    target.tvComingSoon = null;
    target.rlOne = null;
    target.tvMyTeam = null;
    target.rlTeam = null;
    target.tvMerchantList = null;
    target.rlMerchantList = null;
    target.tvPromotionRevenue = null;
    target.rlPromotionRevenue = null;
    target.rlTwo = null;
    target.tvAuthenticationInformation = null;
    target.rlAuthenticationInformation = null;
    target.tvHelp = null;
    target.rlHelp = null;
    target.tvSetting = null;
    target.rlSetting = null;
    target.circle = null;
  }
}
