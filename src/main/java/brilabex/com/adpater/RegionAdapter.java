/*
 * Ranks groups in item_area rows. The first row gets a champion label and its own background, and
 * the rest get numbers. Member and merchant counts follow, each behind a Chinese label.
 */
package brilabex.com.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.GroupListBean;

public class RegionAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {
    public RegionAdapter(List<GroupListBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {
        TextView tvTip = helper.getView(R.id.tv_tip);
        // Both branches set the background, so a recycled row never keeps the champion image.
        // Position 0 reads "冠军", and position 1 reads "2".
        if (helper.getLayoutPosition() == 0) {
            tvTip.setText("冠军");
            tvTip.setBackgroundResource(R.mipmap.area_item_tip_one);
        } else {
            tvTip.setText(String.valueOf((helper.getLayoutPosition() + 1)));
            tvTip.setBackgroundResource(R.mipmap.area_item_tip_two);
        }

        helper.setText(R.id.deptName, item.deptName);
        // This count comes from the bean's userNUm field and is labelled as members.
        helper.setText(R.id.groupNum, "成员：" + item.userNUm);
        helper.setText(R.id.mchNum, "商家：" + item.mchNum);
    }
}
