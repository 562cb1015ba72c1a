/*
 * Shows each merchant with its name, creation time and review status. A branch label appears only
 * for merchants that reference a main store.
 */
package brilabex.com.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.MyMerchantBean;
import brilabex.com.util.TimeUtils;

public class MyMerchantAdapter extends BaseQuickAdapter<MyMerchantBean.DataBean.ListBean, BaseViewHolder> {
    public MyMerchantAdapter(Context context, int layoutResId, List<MyMerchantBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMerchantBean.DataBean.ListBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvBranch = helper.getView(R.id.tv_branch);
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_time, TimeUtils.stampToDate(String.valueOf(item.getCreateTime())));


        // A null or empty main store id hides the branch label. Any other value shows it, and both
        // branches set visibility so recycled rows reset correctly.
        if (item.getMainStoreMchId() == null || item.getMainStoreMchId().equals("")) {
            tvBranch.setVisibility(View.GONE);
        } else {
            tvBranch.setVisibility(View.VISIBLE);
        }

        // Verify 0 means pending, 1 approved and 2 rejected, each with its own text and color. Any
        // other value leaves the status view as the previous binding left it.
        switch (item.getVerify()) {
            case 0:
                tvStatus.setText("待审核");
                tvStatus.setTextColor(Color.parseColor("#FFB05B"));
                break;
            case 1:
                tvStatus.setText("审核通过");
                tvStatus.setTextColor(Color.parseColor("#1FBB62"));
                break;
            case 2:
                tvStatus.setText("审核拒绝");
                tvStatus.setTextColor(Color.parseColor("#FF494B"));
                break;
        }
    }
}
