/*
 * Binds RegionActivity's view fields by looking up each id under a root view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the activity's
 * window decor view as that root. findRequiredViewAsType fails when an id is missing or has a
 * different view type, so the layout must contain all thirteen views, and the quoted field name
 * identifies the failing field in that error.
 */
package brilabex.com.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class RegionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null means the bindings have
     * already been cleared.
     */
    private RegionActivity target;

    public RegionActivity_ViewBinding(RegionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegionActivity_ViewBinding(RegionActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvCommMoney = Utils.findRequiredViewAsType(source, R.id.tv_comm_money, "field 'tvCommMoney'", TextView.class);
        target.tvCommMoneyGray = Utils.findRequiredViewAsType(source, R.id.tv_comm_money_gray, "field 'tvCommMoneyGray'", TextView.class);
        target.lastMonthMoney = Utils.findRequiredViewAsType(source, R.id.last_month_money, "field 'lastMonthMoney'", TextView.class);
        target.furMonthMoney = Utils.findRequiredViewAsType(source, R.id.fur_month_money, "field 'furMonthMoney'", TextView.class);
        target.teamNum = Utils.findRequiredViewAsType(source, R.id.teamNum, "field 'teamNum'", TextView.class);
        target.userNum = Utils.findRequiredViewAsType(source, R.id.userNum, "field 'userNum'", TextView.class);
        target.newMchNum = Utils.findRequiredViewAsType(source, R.id.newMchNum, "field 'newMchNum'", TextView.class);
        target.allMchNum = Utils.findRequiredViewAsType(source, R.id.allMchNum, "field 'allMchNum'", TextView.class);
        target.areaRecyclerView = Utils.findRequiredViewAsType(source, R.id.areaRecyclerView, "field 'areaRecyclerView'", RecyclerView.class);
        target.regionPlace = Utils.findRequiredViewAsType(source, R.id.regionPlace, "field 'regionPlace'", TextView.class);
        target.groupNum = Utils.findRequiredViewAsType(source, R.id.groupNum, "field 'groupNum'", TextView.class);
        target.myTeamGroup = Utils.findRequiredViewAsType(source, R.id.my_team_group, "field 'myTeamGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RegionActivity target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Each view field is nulled so the activity no longer holds its views after unbinding.
        target.ivBack = null;
        target.tvCommMoney = null;
        target.tvCommMoneyGray = null;
        target.lastMonthMoney = null;
        target.furMonthMoney = null;
        target.teamNum = null;
        target.userNum = null;
        target.newMchNum = null;
        target.allMchNum = null;
        target.areaRecyclerView = null;
        target.regionPlace = null;
        target.groupNum = null;
        target.myTeamGroup = null;
    }
}
