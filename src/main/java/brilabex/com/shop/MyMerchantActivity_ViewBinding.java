/*
 * Connects a MyMerchantActivity to its 14 views. The constructor looks up each id under a root
 * view, by default the window's decor view, and stores the typed view in the activity's field;
 * unbind nulls those fields again. A lookup throws if its view is missing or of the wrong type,
 * and unbind throws when called a second time.
 */
package brilabex.com.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import brilabex.com.R;

public class MyMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. unbind uses it to reject a repeated call.
   */
  private MyMerchantActivity target;

  public MyMerchantActivity_ViewBinding(MyMerchantActivity target) {
    // Defaults the root to the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyMerchantActivity_ViewBinding(MyMerchantActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMerchantCount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_count, "field 'tvMerchantCount'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvMerchantAll = Utils.findRequiredViewAsType(source, R.id.tv_merchant_all, "field 'tvMerchantAll'", TextView.class);
    target.tvMerchantReview = Utils.findRequiredViewAsType(source, R.id.tv_merchant_review, "field 'tvMerchantReview'", TextView.class);
    target.tvMerchantNotReview = Utils.findRequiredViewAsType(source, R.id.tv_merchant_not_review, "field 'tvMerchantNotReview'", TextView.class);
    target.rlChoice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rlChoice'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // smartRefresh is also read by stopRefresh and stopLoadMore, which check it for null because
    // unbind clears it.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'rlNoContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity while
    // its views are released.
    this.target = null;

    target.ivBack = null;
    target.tvWelcome = null;
    target.tvCount = null;
    target.tvMerchantCount = null;
    target.tvLook = null;
    target.tvMerchantAll = null;
    target.tvMerchantReview = null;
    target.tvMerchantNotReview = null;
    target.rlChoice = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rlNoContent = null;
  }
}
