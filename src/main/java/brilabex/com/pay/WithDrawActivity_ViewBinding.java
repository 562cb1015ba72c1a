/*
 * Fills the activity's annotated view fields by looking up each id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * layout must be inflated before binding. Every lookup is required: a missing id, or a view of the
 * wrong type, makes ButterKnife's Utils throw instead of leaving a field null. unbind nulls every
 * field and the stored target, so the activity holds no view references afterwards.
 */
package brilabex.com.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(WithDrawActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.rlWay = Utils.findRequiredViewAsType(source, R.id.rl_way, "field 'rlWay'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvZhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao, "field 'tvZhuxiao'", ImageView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    // Looked up without a type cast because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBtnWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_btn_withdraw, "field 'tvBtnWithdraw'", TextView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    target.ivChoiceWechat = Utils.findRequiredViewAsType(source, R.id.iv_choice_wechat, "field 'ivChoiceWechat'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.listCard = Utils.findRequiredViewAsType(source, R.id.listCard, "field 'listCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws because target was cleared the first time, rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the activity even though the
    // activity's own fields are reset below.
    this.target = null;

    target.rlBack = null;
    target.rlTitle = null;
    target.ivChoice = null;
    target.ivAli = null;
    target.tvAlipay = null;
    target.rlWay = null;
    target.tvCount = null;
    target.tvZhuxiao = null;
    target.editAmount = null;
    target.view = null;
    target.tvBalance = null;
    target.tvBtnWithdraw = null;
    target.tvAllAmount = null;
    target.rlAli = null;
    target.ivChoiceWechat = null;
    target.ivWechat = null;
    target.tvWechat = null;
    target.rlWechat = null;
    target.tvNoCard = null;
    target.listCard = null;
  }
}
