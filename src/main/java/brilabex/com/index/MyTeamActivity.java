/*
 * Shows a team dashboard with member, merchant and rank counts, a merchant trend line and a
 * two-column member grid, all filled from one team-data request keyed by department ids. On view
 * setup it reads the stored deptId and deptPid and requests team data. Separately, it requests the
 * user's role, which decides whether the two-button area/region selector or the single region
 * button is visible. Tapping a selector starts RegionActivity for a result, and the department ids
 * it returns trigger a fresh team-data request that redraws the chart, counters and grid.
 */
package brilabex.com.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import brilabex.com.R;
import brilabex.com.adpater.TeamAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.TeamPersonBean;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.MMKVHelper;

public class MyTeamActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_count_a)
    TextView tvCountA;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.tv_merchant_count)
    TextView tvMerchantCount;
    @BindView(R.id.rl_merchant)
    RelativeLayout rlMerchant;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_count)
    TextView tvRankCount;
    @BindView(R.id.lineChart)
    LineChart mChart;
    private Legend legend;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private XAxis xAxis;
    private LimitLine limitLine;
    private boolean isClick = false;
    private TeamAdapter teamAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Context mContext;
    private PopupWindow window;
    /**
     * Role string from the user-info response, still null until that response succeeds; it drives
     * selector visibility and is forwarded to RegionActivity.
     */
    private String roleType;
    /**
     * Role id from the same response; stays 0 until then and is passed to RegionActivity as the
     * "roleId" extra.
     */
    private int roleId;
    /**
     * City of the user's parent department, forwarded to RegionActivity as the "city" extra.
     */
    private String city;
    /**
     * Marks RegionActivity launches so onActivityResult only reacts to their results.
     */
    private final int REQUEST_CODE=1001;
    /**
     * Looked up by id in baseInitView rather than bound by ButterKnife; holds the area and region
     * buttons.
     */
    private LinearLayout myTeamGroup;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_billing_details;
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(v -> {
            ActivityUtil.getManager()
                    .finishActivity();
        });
        // Both views are found by hand because the generated binding does not include them, and
        // they must be assigned before the visibility checks below and the user-info callback
        // touch them.
        myTeamGroup=findViewById(R.id.my_team_group);
        tvRegionSingle = findViewById(R.id.tvRegionSingle);
        Log.e(TAG, "baseInitView: " + roleType);
        // roleType is only assigned in the user-info callback registered further down, so at this
        // point it is still null, neither branch matches, and the layout's own visibility stands
        // until that response arrives.
        if (Objects.equals(roleType, "earthPushBigRegionalHead")) {
            myTeamGroup.setVisibility(View.VISIBLE);
            tvRegionSingle.setVisibility(View.GONE);
        } else if (Objects.equals(roleType, "earthPushRegionalHead")) {
            myTeamGroup.setVisibility(View.GONE);
            tvRegionSingle.setVisibility(View.VISIBLE);
        }

        // The "type" extra tells RegionActivity what to list: 1 from the area button and the
        // single region button, 2 from the region button.
        findViewById(R.id.tvArea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(1);

            }
        });

        findViewById(R.id.tvRegion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(2);
            }
        });

        tvRegionSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(1);
            }
        });

        // Axis and legend styling is applied once here, before any data arrives; the chart's
        // description label is then switched off.
        initChart(mChart);
        mChart.getDescription().setEnabled(false);
        // The first load uses department ids saved in MMKV; a RegionActivity result later replaces
        // them with the chosen ones.
        getTeamData(MMKVHelper.INSTANCE.decodeLong("deptId"),MMKVHelper.INSTANCE.decodeLong("deptPid"));
        EduApiServerKt.getEduApi()
                .getLoginMchInfo("/user/getUserInfo")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<UserInfoBean>(this) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Only a 200 code updates the role fields; any other response leaves them
                        // unset, so RegionActivity would receive null role type and city and a
                        // role id of 0.
                        if (userInfoBean.getCode() == 200) {
                            roleType = userInfoBean.getData().getRole().getRoleType();
                            roleId = userInfoBean.getData().getRole().getId();
                            Log.e(TAG, "onNext: " + userInfoBean.getData().getDept().getParentDept().getCity());
                            city = userInfoBean.getData().getDept().getParentDept().getCity();
                            // Big regional heads see both selector buttons, regional heads see
                            // only the single button, and every other role sees neither.
                            if (Objects.equals(roleType, "earthPushBigRegionalHead")) {
                                myTeamGroup.setVisibility(View.VISIBLE);
                                tvRegionSingle.setVisibility(View.GONE);
                            } else if (Objects.equals(roleType, "earthPushRegionalHead")) {
                                myTeamGroup.setVisibility(View.GONE);
                                tvRegionSingle.setVisibility(View.VISIBLE);
                            }else {
                                myTeamGroup.setVisibility(View.GONE);
                                tvRegionSingle.setVisibility(View.GONE);
                            }

                        }
                    }

                });

    }


    /**
     * Requests team data for one department pair and, on success, rebuilds the chart, the rank,
     * member and merchant counters, and the member grid from that one response; both the initial
     * load and each RegionActivity result go through here.
     */
    private void getTeamData(Long deptId,Long deptPid) {
        EduApiServerKt.getEduApi()
                .getTeamPersonData(deptId, deptPid, "/team/getPersonData")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<TeamPersonBean>(this) {
                    @Override
                    public void onNext(TeamPersonBean teamPersonBean) {
                        if (teamPersonBean.getCode() == 200) {
                            // The line points are copied into a fresh list before being handed to
                            // showLineChart, which clears the chart and draws only these points.
                            List<TeamPersonBean.DataBean.LineChartBean> list = new ArrayList<>();
                            list.addAll(teamPersonBean.getData().getLineChart());
                            showLineChart(list, "", Color.parseColor("#3068FF"));
                            tvRankCount.setText(String.valueOf(teamPersonBean.getData().getUtop()));
                            tvCount.setText(String.valueOf(teamPersonBean.getData().getUserNum()));
                            tvMerchantCount.setText(String.valueOf(teamPersonBean.getData().getMchNum()));
                            List<TeamPersonBean.DataBean.UserListBean> list1 = new ArrayList<>();
                            list1.addAll(teamPersonBean.getData().getUserList());
                            // A new adapter is built on every successful call, so choosing another
                            // region fully replaces the previous member list.
                            teamAdapter = new TeamAdapter(mContext, R.layout.item_team, list1);
                            // Two columns per row.
                            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(teamAdapter);

                        }
                    }

                });
    }

    /**
     * Launches RegionActivity with the selector type plus the current role id, city and role type;
     * its result is handled in onActivityResult under REQUEST_CODE.
     */
    private void startActivity(int type) {
        Intent intent=new Intent(getApplicationContext(), RegionActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("roleId",roleId);
        intent.putExtra("city",city);
        intent.putExtra("roleType",roleType);
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying this request code and non-null data triggers a reload; if an
        // id extra is missing it falls back to -1.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    if (data != null) {
                        // getLongExtra yields a primitive long, boxed here into Long to match
                        // getTeamData's parameters.
                        Long tvDeptId = data.getLongExtra("deptId", -1);
                        Long tvDeptPid = data.getLongExtra("deptPid", -1);
                        getTeamData(tvDeptId, tvDeptPid);
                    }
                    break;
            }
        }
    }

    @Override
    protected void baseInitData() {
        // Shows the group name stored in MMKV under "groupName".
        tvCountA.setText(MMKVHelper.INSTANCE.decodeString("groupName"));

    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyTeamActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Assigned in baseInitView and shown only for regional heads; it opens RegionActivity with
     * type 1.
     */
    private TextView tvRegionSingle;

    /**
     * 图表初始化
     *
     * @param mChart
     */
    private void initChart(LineChart mChart) {
        //是否展示网格线
        mChart.setDrawGridBackground(false);
        //是否显示边界
        mChart.setDrawBorders(false);

        //是否可以拖动
        mChart.setDragEnabled(false);
        // With touch disabled the chart ignores every gesture, so it works as a static display.
        mChart.setTouchEnabled(false);
        //设置XY轴动画效果
        mChart.animateY(2500);
        mChart.animateX(1500);


        // A white background keeps the filled area under the line readable.
        mChart.setBackgroundColor(Color.WHITE);
        //设置X轴
        xAxis = mChart.getXAxis();


        //设置Y轴
        leftYAxis = mChart.getAxisLeft();
        rightYaxis = mChart.getAxisRight();

        // X starts at 0 to match the first entry's index, and a granularity of 1 keeps steps on
        // whole indices; both Y axes start at 0 so the filled area rests on zero.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        leftYAxis.setAxisMinimum(0f);

        rightYaxis.setAxisMinimum(0f);

        //网格线
        xAxis.setDrawGridLines(false);
        rightYaxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(false);

        //取消右边Y轴显示
        rightYaxis.setEnabled(false);
        //取消X轴显示
        xAxis.setEnabled(false);
        //取消左边Y轴显示
        leftYAxis.setEnabled(false);

        //设置图例，显示在左下方
        legend = mChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        // The legend is the only chart furniture left visible, since all three axes are disabled
        // below.
        legend.setTextSize(12f);

        // The legend sits below the plot, left-aligned, in a single row outside the drawing area.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

    }

    /**
     * Applies one color to the line, the circles and the fill, and sets sizes and the curve style;
     * showLineChart calls it after building the data set.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        //设置折线图填充
        lineDataSet.setDrawFilled(true);
        // The form width and size affect the legend's line sample for this set rather than the
        // plotted line.
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        //不绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        //该处设置折现曲线为贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);


    }

    /**
     * 展示曲线
     *
     * @param dataList 数据集合
     * @param name     曲线名称
     * @param color    曲线颜色
     */
    public void showLineChart(List<TeamPersonBean.DataBean.LineChartBean> dataList, String name, int color) {

        // Clearing first drops the previous data, so a re-query draws only the new line instead of
        // adding to it.
        mChart.clear();

        List<Entry> list = new ArrayList<>();

        // Each point takes its list index as x and mchNum as y; for example, mchNum values 5, 8
        // and 3 become (0,5), (1,8) and (2,3). A null mchNum throws on unboxing, and an empty list
        // leaves the chart without points.
        for (int i = 0; i < dataList.size(); i++) {
            Integer integer = dataList.get(i).getMchNum();
            list.add(new Entry(i, integer));
        }
        //设置参数
        LineDataSet lineDataSet = new LineDataSet(list, name);
        // Turns off the numeric labels above the points.
        lineDataSet.setDrawValues(false);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);


        LineData lineData = new LineData(lineDataSet);


        // Only the data is replaced; the axis and legend settings from initChart stay in effect.
        mChart.setData(lineData);
    }

}
