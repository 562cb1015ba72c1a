/*
 * Binds the login screen's views to LoginActivity's fields and later clears them, using
 * ButterKnife's Unbinder and Utils helpers. A constructor looks up each view by resource id in a
 * root view, checks its class where one is given, and stores it straight into the activity's
 * package-visible field. unbind() then sets every one of those fields back to null. The target
 * field is the state both steps share: the binding must be built once the layout exists, and
 * unbind() may run only once.
 */
package brilabex.com.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

/**
 * Implements Unbinder so the caller can hold it and release every view through one unbind() call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind(), which is how a second
   * unbind() is detected.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * are found. The content view must already be set, or the first required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view is not
   * the given class. Binding stops at the first such view and later fields stay unset; the quoted
   * text names the field in that error.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    // Plain View fields like this one skip the class check and take whatever view has the id.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    target.viewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'viewPassword'");
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvTipNumber = Utils.findRequiredViewAsType(source, R.id.tv_tip_number, "field 'tvTipNumber'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.rlCodeLogin = Utils.findRequiredViewAsType(source, R.id.rl_code_login, "field 'rlCodeLogin'", RelativeLayout.class);
    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'ivNumber'", ImageView.class);
    target.editPasswordNumber = Utils.findRequiredViewAsType(source, R.id.edit_password_number, "field 'editPasswordNumber'", EditText.class);
    target.view43 = Utils.findRequiredView(source, R.id.view43, "field 'view43'");
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.ivRock = Utils.findRequiredViewAsType(source, R.id.iv_rock, "field 'ivRock'", ImageView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvRegisterPassword = Utils.findRequiredViewAsType(source, R.id.tv_register_password, "field 'tvRegisterPassword'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.rlPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rl_password_login, "field 'rlPasswordLogin'", RelativeLayout.class);
    target.tvNewUser = Utils.findRequiredViewAsType(source, R.id.tv_new_user, "field 'tvNewUser'", TextView.class);
    target.ivVisible = Utils.findRequiredViewAsType(source, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    target.tvAgreePolicyCode = Utils.findRequiredViewAsType(source, R.id.tv_agree_policy_code, "field 'tvAgreePolicyCode'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvUserAgreementCode = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_code, "field 'tvUserAgreementCode'", TextView.class);
    target.tvPrivacyAgreementCode = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement_code, "field 'tvPrivacyAgreementCode'", TextView.class);
    target.tvAgreePolicyPassword = Utils.findRequiredViewAsType(source, R.id.tv_agree_policy_password, "field 'tvAgreePolicyPassword'", TextView.class);
    target.tvAgreePassword = Utils.findRequiredViewAsType(source, R.id.tv_agree_password, "field 'tvAgreePassword'", TextView.class);
    target.tvUserAgreementPassword = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_password, "field 'tvUserAgreementPassword'", TextView.class);
    target.tvPrivacyAgreementPassword = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement_password, "field 'tvPrivacyAgreementPassword'", TextView.class);
    target.tvUsePrivacyAgreementCode = Utils.findRequiredViewAsType(source, R.id.tv_use_privacy_agreement_code, "field 'tvUsePrivacyAgreementCode'", TextView.class);
    target.tvUsePrivacyAgreementPassword = Utils.findRequiredViewAsType(source, R.id.tv_use_privacy_agreement_password, "field 'tvUsePrivacyAgreementPassword'", TextView.class);
  }

  /**
   * Clears the binding exactly once: the target is copied to a local and the field is nulled
   * before the views are dropped.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds its views after unbinding.
    // This list matches the constructor field for field, so a field added there must be cleared
    // here too.
    target.rlBack = null;
    target.tvWelcome = null;
    target.tvCodeLogin = null;
    target.view2 = null;
    target.tvPasswordLogin = null;
    target.viewPassword = null;
    target.tvAreaCode = null;
    target.editNumber = null;
    target.view3 = null;
    target.tvTipNumber = null;
    target.tvNextStep = null;
    target.rlCodeLogin = null;
    target.ivNumber = null;
    target.editPasswordNumber = null;
    target.view43 = null;
    target.rlNumber = null;
    target.ivRock = null;
    target.editPassword = null;
    target.view11 = null;
    target.tvLogin = null;
    target.tvRegisterPassword = null;
    target.tvForget = null;
    target.rlPasswordLogin = null;
    target.tvNewUser = null;
    target.ivVisible = null;
    target.tvAgreePolicyCode = null;
    target.tvAgree = null;
    target.tvUserAgreementCode = null;
    target.tvPrivacyAgreementCode = null;
    target.tvAgreePolicyPassword = null;
    target.tvAgreePassword = null;
    target.tvUserAgreementPassword = null;
    target.tvPrivacyAgreementPassword = null;
    target.tvUsePrivacyAgreementCode = null;
    target.tvUsePrivacyAgreementPassword = null;
  }
}
