/*
 * Assigns UsePolicyActivity's four view fields from the views under a root and nulls them on
 * unbind. The lookups need the activity's layout to be in place when a constructor runs.
 */
package brilabex.com.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import brilabex.com.R;

/**
 * Binds the 4 views of UsePolicyActivity, written in the form the other bindings have.
 */
public class UsePolicyActivity_ViewBinding implements Unbinder {
  private UsePolicyActivity target;

  public UsePolicyActivity_ViewBinding(UsePolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsePolicyActivity_ViewBinding(UsePolicyActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tv_text is checked as a PDFView, the same id PrivacyActivity loads its PDF into. Any lookup
    // here throws if its id is missing or its view is of another class.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", PDFView.class);
  }

  @Override
  public void unbind() {
    UsePolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvPolicy = null;
    target.rlTitle = null;
    target.tvText = null;
  }
}
