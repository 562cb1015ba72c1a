/*
 * Connects the activity's thirteen view fields to views in its layout and later releases them. The
 * one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument constructor. That constructor looks up each id under the root and assigns it with
 * the field's declared type. unbind nulls every field and forgets the target, so the bindings can
 * be released only once.
 */
package brilabex.com.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import brilabex.com.R;

public class RevenuePromotionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It is also the marker that tells unbind whether
   * bindings are still live.
   */
  private RevenuePromotionActivity target;

  @UiThread
  public RevenuePromotionActivity_ViewBinding(RevenuePromotionActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenuePromotionActivity_ViewBinding(RevenuePromotionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing under
    // source or the view is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMerchantCount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_count, "field 'tvMerchantCount'", TextView.class);
    target.tvMerchantAll = Utils.findRequiredViewAsType(source, R.id.tv_merchant_all, "field 'tvMerchantAll'", TextView.class);
    target.tvMerchantReview = Utils.findRequiredViewAsType(source, R.id.tv_merchant_review, "field 'tvMerchantReview'", TextView.class);
    target.tvMerchantNotReview = Utils.findRequiredViewAsType(source, R.id.tv_merchant_not_review, "field 'tvMerchantNotReview'", TextView.class);
    target.rlChoice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rlChoice'", RelativeLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'rlNoContent'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenuePromotionActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.ivBack = null;
    target.tvWelcome = null;
    target.tvCount = null;
    target.tvMerchantCount = null;
    target.tvMerchantAll = null;
    target.tvMerchantReview = null;
    target.tvMerchantNotReview = null;
    target.rlChoice = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rlNoContent = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
