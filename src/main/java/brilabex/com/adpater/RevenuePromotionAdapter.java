/*
 * Lists promotion income entries with merchant name, signed amount, remark, and a status-dependent
 * time and colored status label.
 */
package brilabex.com.adpater;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.MyIncomeBean;
import brilabex.com.util.TimeUtils;

public class RevenuePromotionAdapter extends BaseQuickAdapter<MyIncomeBean.DataBean.ListBean, BaseViewHolder> {
    public RevenuePromotionAdapter(Context context, int layoutResId, List<MyIncomeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeBean.DataBean.ListBean item) {

        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);

        helper.setText(R.id.tv_shop_name, item.getMchName())
                .setText(R.id.tv_amount, "+" + item.getAmount());
        helper.setText(R.id.tv_remark, item.getRemark());

        // Status 0 shows createTime and status 1 shows entryTime. Any other value is treated as
        // cancelled and clears the time.
        switch (item.getStatus()) {
            case 0:
                tvTime.setText(TimeUtils.stampToDate((item.getCreateTime())));
                tvStatus.setTextColor(Color.parseColor("#FFB05B"));
                tvStatus.setText("待到账");
                break;
            case 1:
                tvTime.setText(TimeUtils.stampToDate(item.getEntryTime()));
                tvStatus.setText("已到账");
                tvStatus.setTextColor(Color.parseColor("#1FBB62"));
                break;
                default:
                    // Clearing the text keeps a recycled row from still showing a time from its
                    // previous item.
                    tvTime.setText("");
                    tvStatus.setText("已取消");
                    tvStatus.setTextColor(Color.parseColor("#FF494B"));
        }
    }
}
