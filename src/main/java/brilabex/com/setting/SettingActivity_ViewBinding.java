/*
 * Connects a SettingActivity to the views of its settings screen. The constructor looks up each of
 * 27 resource ids under a root view and stores the typed view in a field of the activity. unbind
 * later sets every one of those fields back to null. Most entries are TextView labels and
 * RelativeLayout rows, plus one ImageView. A binding is made once and may be unbound at most once,
 * because a second unbind throws.
 */
package brilabex.com.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in. It is null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window when this runs. Otherwise the required lookups below find nothing and throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view explicitly, so the same lookups can run against any view tree that
   * contains these ids.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is not found under source, or the view is not of the
    // given class, the call throws with the quoted field name in its message. So the activity
    // never gets a null or wrongly typed view here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'tvMyTeam'", TextView.class);
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
    target.tvMerchantList = Utils.findRequiredViewAsType(source, R.id.tv_merchant_list, "field 'tvMerchantList'", TextView.class);
    target.rlMerchantList = Utils.findRequiredViewAsType(source, R.id.rl_merchant_list, "field 'rlMerchantList'", RelativeLayout.class);
    target.tvPromotionRevenue = Utils.findRequiredViewAsType(source, R.id.tv_promotion_revenue, "field 'tvPromotionRevenue'", TextView.class);
    target.rlPromotionRevenue = Utils.findRequiredViewAsType(source, R.id.rl_promotion_revenue, "field 'rlPromotionRevenue'", RelativeLayout.class);
    target.tvPromotionRevenue1 = Utils.findRequiredViewAsType(source, R.id.tv_promotion_revenue1, "field 'tvPromotionRevenue1'", TextView.class);
    target.rlPromotionRevenue1 = Utils.findRequiredViewAsType(source, R.id.rl_promotion_revenue1, "field 'rlPromotionRevenue1'", RelativeLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvSettingPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_setting_pay_password, "field 'tvSettingPayPassword'", TextView.class);
    target.rlSettingPayPassword = Utils.findRequiredViewAsType(source, R.id.rl_setting_pay_password, "field 'rlSettingPayPassword'", RelativeLayout.class);
    target.tvBindToWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_to_wechat, "field 'tvBindToWechat'", TextView.class);
    target.rlBindToWechat = Utils.findRequiredViewAsType(source, R.id.rl_bind_to_wechat, "field 'rlBindToWechat'", RelativeLayout.class);
    target.tvBindAlipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'tvBindAlipay'", TextView.class);
    target.tvIsbind = Utils.findRequiredViewAsType(source, R.id.tv_isbind, "field 'tvIsbind'", TextView.class);
    target.rlBindAlipay = Utils.findRequiredViewAsType(source, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
    target.tvUntieAlipay = Utils.findRequiredViewAsType(source, R.id.tv_untie_alipay, "field 'tvUntieAlipay'", TextView.class);
    target.rlUntieAlipay = Utils.findRequiredViewAsType(source, R.id.rl_untie_alipay, "field 'rlUntieAlipay'", RelativeLayout.class);
    target.tvWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'tvWechatBind'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.rlUserAgreement = Utils.findRequiredViewAsType(source, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    target.rlAdd1 = Utils.findRequiredViewAsType(source, R.id.rl_add1, "field 'rlAdd1'", RelativeLayout.class);
    target.rlAdd2 = Utils.findRequiredViewAsType(source, R.id.rl_add2, "field 'rlAdd2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so this binding stops referring to
    // the activity while the local is still used to reset its views below.
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree. Any code that
    // touches these fields after unbind will see null.
    target.ivBack = null;
    target.tvWelcome = null;
    target.tvMyTeam = null;
    target.rlTeam = null;
    target.tvMerchantList = null;
    target.rlMerchantList = null;
    target.tvPromotionRevenue = null;
    target.rlPromotionRevenue = null;
    target.tvPromotionRevenue1 = null;
    target.rlPromotionRevenue1 = null;
    target.rlTwo = null;
    target.tvLogin = null;
    target.rlBack = null;
    target.tvSettingPayPassword = null;
    target.rlSettingPayPassword = null;
    target.tvBindToWechat = null;
    target.rlBindToWechat = null;
    target.tvBindAlipay = null;
    target.tvIsbind = null;
    target.rlBindAlipay = null;
    target.tvUntieAlipay = null;
    target.rlUntieAlipay = null;
    target.tvWechatBind = null;
    target.tvUserAgreement = null;
    target.rlUserAgreement = null;
    target.rlAdd1 = null;
    target.rlAdd2 = null;
  }
}
