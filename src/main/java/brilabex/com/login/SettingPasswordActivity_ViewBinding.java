/*
 * Binds SettingPasswordActivity's eleven view fields, including a password field and a
 * confirm-password field, from its layout and clears them on unbind(). The target field holds the
 * activity between the two steps. It is nulled first, so unbind() works only once.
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

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window once
   * the layout is set.
   */
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id, or a view of another class, throws IllegalStateException
    // naming the field from the quoted text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'ivNumber'", ImageView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // view43 and view11 are bound as plain View, so any view class is accepted.
    target.view43 = Utils.findRequiredView(source, R.id.view43, "field 'view43'");
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.ivRock = Utils.findRequiredViewAsType(source, R.id.iv_rock, "field 'ivRock'", ImageView.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.rlPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rl_password_login, "field 'rlPasswordLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // Fails fast on a repeat call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity keeps no view references
    // after unbinding.
    target.ivBack = null;
    target.tvWelcome = null;
    target.ivNumber = null;
    target.editPassword = null;
    target.view43 = null;
    target.rlNumber = null;
    target.ivRock = null;
    target.editConfirmPassword = null;
    target.view11 = null;
    target.tvLogin = null;
    target.rlPasswordLogin = null;
  }
}
