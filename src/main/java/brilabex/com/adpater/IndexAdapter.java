/*
 * Renders home-screen summary tiles where the row's position, not its item, picks which counter,
 * label and icon appear. Every tile reads from item.getData(). Position 1 also saves the team
 * count to MMKV, presumably so other screens can read it.
 */
package brilabex.com.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.HomeData;
import brilabex.com.util.MMKVHelper;

public class IndexAdapter extends BaseQuickAdapter<HomeData, BaseViewHolder> {

    public IndexAdapter(Context context, int layoutResId, List<HomeData> data) {
        super(layoutResId, data);
        // The given context is kept in the base adapter's mContext field.
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData item) {
        // Positions 0 to 5 each draw a different tile. Any higher position matches no case and
        // keeps the layout's defaults.
        int count = helper.getPosition();
        TextView textView = helper.getView(R.id.tv_count);
        ImageView imageView = helper.getView(R.id.iv_classification);
        ImageView imageView2 = helper.getView(R.id.iv_gone);

        switch (count) {
            case 0:
                // Position 0 sets no icon, so the icon declared in the layout stays.
                helper.setText(R.id.tv_count, String.valueOf(item.getData().getAllMchNum()))
                        .setText(R.id.tv_merchant, "我的商家");

                break;
            case 1:
                imageView.setBackgroundResource(R.mipmap.ic_team);
                helper.setText(R.id.tv_count, String.valueOf(item.getData().getMyTeamNum()))
                        .setText(R.id.tv_merchant, "我的团队");
                // The team count is written under "myTeamNum" every time this tile binds, so the
                // stored value follows the latest data shown.
                MMKVHelper.INSTANCE.putData("myTeamNum", item.getData().getMyTeamNum());
                break;
            case 2:
                imageView.setBackgroundResource(R.mipmap.ic_now_add);
                helper.setText(R.id.tv_count, String.valueOf(item.getData().getTodayAddMchNum())).
                        setText(R.id.tv_merchant, "今日添加");
                break;
            case 3:
                imageView.setBackgroundResource(R.mipmap.ic_check);
                helper.setText(R.id.tv_count, String.valueOf(item.getData().getVerifyMchNum()))
                        .setText(R.id.tv_merchant, "待审核");
                break;
            case 4:
                // The wallet tile hides the count and shows an extra image instead of a number.
                textView.setVisibility(View.GONE);
                imageView2.setBackgroundResource(R.mipmap.ic_gone);
                imageView.setBackgroundResource(R.mipmap.ic_wallet);
                helper.setText(R.id.tv_merchant, "我的钱包");
                break;
            case 5:
                imageView.setBackgroundResource(R.mipmap.ic_wallet);
                // Concatenating with "" turns the fan count into text.
                helper.setText(R.id.tv_count, item.getData().getMchFans() + "")
                        .setText(R.id.tv_merchant, "商户粉丝");
                break;
        }


    }
}
