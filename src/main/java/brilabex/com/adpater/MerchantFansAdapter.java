/*
 * Lists merchants by fan count, showing each merchant's name, its fan total and a 1-based index.
 */
package brilabex.com.adpater;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.MerchantFansBean;

public class MerchantFansAdapter extends BaseQuickAdapter<MerchantFansBean.DataBean.ListBean, BaseViewHolder> {

    public MerchantFansAdapter(Context context, int layoutResId, List<MerchantFansBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantFansBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getMchName())
                .setText(R.id.tv_fans_count, "" + item.getFunCount())
                .setText(R.id.tv_index, "" + (helper.getAdapterPosition() + 1));
    }
}
