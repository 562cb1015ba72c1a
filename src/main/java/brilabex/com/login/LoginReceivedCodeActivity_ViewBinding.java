/*
 * Fills LoginReceivedCodeActivity's six view fields from its layout and nulls them again on
 * unbind(). The target field marks whether the binding is still live.
 */
package brilabex.com.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkx.library.CodeEditView;

import brilabex.com.R;

public class LoginReceivedCodeActivity_ViewBinding implements Unbinder {
  private LoginReceivedCodeActivity target;

  /**
   * Searches the whole window through the decor view, so the layout must be set before this runs.
   */
  public LoginReceivedCodeActivity_ViewBinding(LoginReceivedCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginReceivedCodeActivity_ViewBinding(LoginReceivedCodeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvToCode = Utils.findRequiredViewAsType(source, R.id.tv_to_code, "field 'tvToCode'", TextView.class);
    // The code-entry view comes from com.lkx.library and is cast to CodeEditView; a view of
    // another class at this id makes this throw IllegalStateException.
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verificationCodeEditText, "field 'verificationCodeEditText'", CodeEditView.class);
    target.tvCanNotReceive = Utils.findRequiredViewAsType(source, R.id.tv_can_not_receive, "field 'tvCanNotReceive'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginReceivedCodeActivity target = this.target;
    // unbind() may run only once; the target is nulled next, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWelcome = null;
    target.tvToCode = null;
    target.verificationCodeEditText = null;
    target.tvCanNotReceive = null;
    target.tvCountdown = null;
  }
}
