/*
 * Binds each MessageBean's name into the notification title view of a caller-chosen row layout.
 * The given context is kept in the base adapter's mContext.
 */
package brilabex.com.adpater;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {
    public MessageAdapter(Context context, int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_notification_name,item.getName());
    }
}
