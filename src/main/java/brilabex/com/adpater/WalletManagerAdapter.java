/*
 * Binds each wallet transaction entry to a list row: the creation time formatted by TimeUtils, the
 * source description, the remaining balance after a fixed label and currency sign, and the change
 * amount with a sign and color chosen by the change type. The context is kept in the adapter's
 * mContext field, and the data list goes to the BaseQuickAdapter superclass.
 */
package brilabex.com.adpater;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.WalletBean;
import brilabex.com.util.TimeUtils;

public class WalletManagerAdapter extends BaseQuickAdapter<WalletBean.DataBean.ListBean, BaseViewHolder> {

    public WalletManagerAdapter(Context context, int layoutResId, List<WalletBean.DataBean.ListBean> dataBeans) {
        super(layoutResId, dataBeans);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, WalletBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_time, TimeUtils.stampToDate(item.getCreateTime()));

        TextView money = helper.getView(R.id.tv_money);
        TextView sourceType = helper.getView(R.id.tv_source_type);
        TextView balance = helper.getView(R.id.tv_balance);

        sourceType.setText(item.getSourceDesc());
        balance.setText("余额" + "  ￥" + item.getRemainingAmount());
        // Type 0 is shown as a gain and type 1 as a loss, so type 1 with a change amount of 50
        // shows "-50". Any other type sets neither text nor color on this view.
        switch (item.getChangeType()){
            case  0:
                money.setTextColor(Color.parseColor("#35C677"));
                money.setText("+" + item.getChangeAmount());

                break;
            case 1:
                money.setTextColor(Color.parseColor("#FF494B"));
                money.setText("-" + item.getChangeAmount());
                break;
        }
    }




}
