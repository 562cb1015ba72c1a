/*
 * Looks up each of the activity's views by its id under a root view and stores it in the matching
 * field, and unbind sets those fields back to null. The one-argument constructor takes the
 * window's decor view as that root. A binding can be unbound once: unbind clears target first, so
 * a second call finds it null and throws.
 */
package brilabex.com.fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import brilabex.com.R;

/**
 * Binds the 12 views of MerchantFansHomeActivity, written in the form the other bindings have.
 */
public class MerchantFansHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and cleared by unbind, and
   * its being null is how unbind tells that the bindings are already cleared.
   */
  private MerchantFansHomeActivity target;

  public MerchantFansHomeActivity_ViewBinding(MerchantFansHomeActivity target) {
    // The decor view is the top of the window, so every id in the activity's content lies under
    // it. The content must already be set before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantFansHomeActivity_ViewBinding(MerchantFansHomeActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is of another class. The quoted
    // field text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvMerchantCount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_count, "field 'tvMerchantCount'", TextView.class);
    target.tvComingSoonAmount = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon_amount, "field 'tvComingSoonAmount'", TextView.class);
    target.tvAccountChangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_account_change_record, "field 'tvAccountChangeRecord'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.rlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'rlNoContent'", RelativeLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MerchantFansHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind stops at the check above instead of
    // running again.
    this.target = null;

    // Nulling every field leaves the activity holding no reference to views of a layout it no
    // longer uses.
    target.ivBack = null;
    target.tvCount = null;
    target.tvWelcome = null;
    target.tvFansCount = null;
    target.tvMerchantCount = null;
    target.tvComingSoonAmount = null;
    target.tvAccountChangeRecord = null;
    target.recyclerView = null;
    target.ivNoContent = null;
    target.rlNoContent = null;
    target.tvNoContent = null;
    target.smartRefresh = null;
  }
}
