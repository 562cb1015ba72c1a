/*
 * Shows team members with an avatar loaded by Glide into a circular image view, the user name, a
 * role name and a merchant record count.
 */
package brilabex.com.adpater;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.TeamPersonBean;
import brilabex.com.util.CircleImageView;

public class TeamAdapter extends BaseQuickAdapter<TeamPersonBean.DataBean.UserListBean,BaseViewHolder> {

    public TeamAdapter(Context context, int layoutResId, List<TeamPersonBean.DataBean.UserListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPersonBean.DataBean.UserListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.circle);
        // Glide uses the mContext set in the constructor, so the adapter must be built with a
        // usable context before any row binds.
        Glide.with(mContext).load(item.getIcon()).into(circleImageView);
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tvPosition,item.roleName);
        // The record line is "战绩：" plus mchNum plus " 商家", so a value of 3 reads "战绩：3 商家".
        helper.setText(R.id.tv_record,"战绩："+item.mchNum + " 商家");
    }
}
