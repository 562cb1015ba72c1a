/*
 * Checks the team screen for two roles. A group leader sees the group's figures, rank, members and
 * a line chart, with the region controls hidden. A regional head gets a region button that opens
 * RegionActivity for a result, where picking a group returns its deptId and deptPid. That result
 * makes the team screen reload its figures for the chosen group.
 */
package brilabex.com.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import brilabex.com.AppTest;
import brilabex.com.R;

/** My team: figures, rank, members and chart; a regional head picks another group. */
public class TeamTest extends AppTest {

    /**
     * Collects the y values of the chart's first data set in entry order, so a whole series can be
     * compared in one assertion.
     */
    private static List<Float> points(MyTeamActivity team) {
        List<Float> ys = new ArrayList<>();
        for (Entry e : ((LineChart) team.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0).getEntries()) {
            ys.add(e.getY());
        }
        return ys;
    }

    @Test
    public void groupLeaderSeesTheTeam() {
        loginAs("13800000001", "123456");
        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        // Waiting on the merchant count lets the other figures be read at once.
        await(() -> "16".equals(text(team, R.id.tv_merchant_count)));
        assertEquals("2", text(team, R.id.tv_count));
        assertEquals("1", text(team, R.id.tv_rank_count));
        assertEquals("一组", text(team, R.id.tv_count_a));
        RecyclerView members = team.findViewById(R.id.recycler_view);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("张三", ((android.widget.TextView) members.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        // Seven points, in the order SERVER gives them.
        assertEquals(java.util.Arrays.asList(1f, 2f, 1f, 2f, 1f, 3f, 2f), points(team));
        // The region button ends up hidden once the role is applied, so it is awaited rather than
        // checked at once.
        await(() -> team.findViewById(R.id.tvRegionSingle).getVisibility() == View.GONE);
        assertEquals(View.GONE, team.findViewById(R.id.my_team_group).getVisibility());
        assertFalse(team.findViewById(R.id.tvArea).isShown());   // the role rule hides the region buttons
    }

    @Test
    public void regionalHeadPicksAGroupAndTheTeamReloads() {
        loginAs("13800000003", "123456");
        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        // For a regional head the group block ends up hidden and the region button visible.
        await(() -> team.findViewById(R.id.my_team_group).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, team.findViewById(R.id.tvRegionSingle).getVisibility());
        click(team, R.id.tvRegionSingle);
        ShadowActivity.IntentForResult request = shadowOf(team).getNextStartedActivityForResult();
        assertEquals(RegionActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request names the city whose groups the picker lists.
        assertEquals("上海", request.intent.getStringExtra("city"));

        // The request intent is started as RegionActivity to play the picker's side.
        RegionActivity region = start(RegionActivity.class, request.intent);
        RecyclerView groups = region.findViewById(R.id.areaRecyclerView);
        await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        assertEquals("4", text(region, R.id.userNum));
        assertEquals("2", text(region, R.id.teamNum));
        assertEquals("18", text(region, R.id.allMchNum));
        assertEquals("30.0", text(region, R.id.tv_comm_money));
        // Clicking the second group sets the result to its deptId 5 and its parent deptPid 3.
        groups.getLayoutManager().findViewByPosition(1).performClick();
        Intent picked = shadowOf(region).getResultIntent();
        assertEquals(5L, picked.getLongExtra("deptId", -1));
        assertEquals(3L, picked.getLongExtra("deptPid", -1));

        // Feeding that result back makes the team screen reload, with one member and two merchants
        // for the chosen group.
        shadowOf(team).receiveResult(request.intent, Activity.RESULT_OK, picked);
        await(() -> "1".equals(text(team, R.id.tv_count)) && "2".equals(text(team, R.id.tv_merchant_count)));
    }
}
