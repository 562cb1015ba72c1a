/*
 * Fills each item_area row from a RegionBigListBean with a 1-based rank, the department name, and
 * the group and merchant counts, each count behind a Chinese label.
 */
package brilabex.com.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.RegionBigListBean;

public class AreaAdapter extends BaseQuickAdapter<RegionBigListBean, BaseViewHolder> {

    public AreaAdapter(List<RegionBigListBean> data) {
        super(R.layout.item_area, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RegionBigListBean item) {
        // The rank comes from the row's layout position rather than any bean field, so position 0
        // shows "1".
        helper.setText(R.id.tv_tip, String.valueOf((helper.getLayoutPosition() + 1)));
        helper.setText(R.id.deptName, item.deptName);
        helper.setText(R.id.groupNum, "小组：" + item.groupNum);
        helper.setText(R.id.mchNum, "商家：" + item.mchNum);
    }
}
