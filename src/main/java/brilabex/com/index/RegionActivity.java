/*
 * Shows commission and head-count figures for a sales territory and a grid of its sub-units,
 * fetched from the API either as a large region or as a single area. baseInitView wires the grid
 * and the click targets, then baseInitData reads the intent's "type" to pick the first fetch, and
 * the tvArea and tvRegion views re-run getArea or getRegion on demand. Both fetches fill the same
 * stat views and swap the adapter on the one shared RecyclerView, so whichever response arrives
 * last decides what the grid shows. Tapping a region tile drills into getArea for that region, and
 * tapping a group tile hands its deptId and deptPid back to the caller as RESULT_OK and closes the
 * screen.
 */
package brilabex.com.index;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import brilabex.com.R;
import brilabex.com.adpater.AreaAdapter;
import brilabex.com.adpater.RegionAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.GroupListBean;
import brilabex.com.bean.RegionBigDataBean;
import brilabex.com.bean.RegionBigListBean;
import brilabex.com.bean.RegionDataBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import brilabex.com.wallet.WalletHomeActivity;

public class RegionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_comm_money)
    TextView tvCommMoney;
    @BindView(R.id.tv_comm_money_gray)
    TextView tvCommMoneyGray;
    @BindView(R.id.last_month_money)
    TextView lastMonthMoney;
    @BindView(R.id.fur_month_money)
    TextView furMonthMoney;
    @BindView(R.id.teamNum)
    TextView teamNum;
    @BindView(R.id.userNum)
    TextView userNum;
    @BindView(R.id.newMchNum)
    TextView newMchNum;
    @BindView(R.id.allMchNum)
    TextView allMchNum;
    @BindView(R.id.areaRecyclerView)
    RecyclerView areaRecyclerView;
    @BindView(R.id.regionPlace)
    TextView regionPlace;
    @BindView(R.id.groupNum)
    TextView groupNum;
    @BindView(R.id.my_team_group)
    LinearLayout myTeamGroup;
    /**
     * Launch mode from the intent: 1 opens on the area view for the stored deptId, 2 opens on the
     * region view, and any other value, including the -1 default, fetches nothing until a tab is
     * tapped.
     */
    private int type;
    /**
     * Region tiles from the latest getRegion response; each successful response replaces the list
     * instead of appending to it.
     */
    List<RegionBigListBean> data = new ArrayList<>();
    private AreaAdapter areaAdapter;
    private RegionAdapter regionAdapter;
    /**
     * Group tiles from the latest getArea response, replaced whole on each success just like data.
     */
    List<GroupListBean> groupListBeans = new ArrayList<>();

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_region;
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        // Two-column grid that both AreaAdapter and RegionAdapter are set on in turn, with nested
        // scrolling turned off for the grid.
        areaRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        areaRecyclerView.setNestedScrollingEnabled(false);
        // All four commission views share the onClick below, which opens the wallet screen.
        lastMonthMoney.setOnClickListener(this);
        furMonthMoney.setOnClickListener(this);
        tvCommMoneyGray.setOnClickListener(this);
        tvCommMoney.setOnClickListener(this);
    }

    @Override
    protected void baseInitData() {
        regionPlace.setText(getIntent().getStringExtra("city"));
        // Read before the branch below, so the first fetch depends on the caller having put an int
        // "type" extra.
        type = getIntent().getIntExtra("type",-1);
        if(type == 1){
            getArea(MMKVHelper.INSTANCE.decodeLong("deptId"));
        }else if(type==2){
            getRegion();
        }
        // These two handlers let the user switch between the area and region views after the first
        // load, whichever type started the screen.
        findViewById(R.id.tvArea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(MMKVHelper.INSTANCE.decodeLong("deptId"));
            }
        });

        findViewById(R.id.tvRegion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegion();
            }
        });
    }

    /**
     * Fetches the large-region summary for the deptId and userId kept in MMKV and shows its
     * regionList as tiles; RxHttpResponseCompat.toMain is applied so onNext can touch the views.
     */
    private void getRegion() {
        EduApiServerKt.getEduApi()
                .getBigRegionData(MMKVHelper.INSTANCE.decodeLong("deptId"),MMKVHelper.INSTANCE.decodeLong("userId"))
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<RegionBigDataBean>(RegionActivity.this){
                    @Override
                    public void onNext(RegionBigDataBean regionDataBean) {
                        // Only code 200 updates the screen; any other code shows the server
                        // message and leaves the earlier figures and grid as they were.
                        if(regionDataBean.code==200) {
                            tvCommMoney.setText(String.valueOf(regionDataBean.data.commissionReceived));
                            tvCommMoneyGray.setText(String.valueOf(regionDataBean.data.commissionNotReceived));
                            teamNum.setText(String.valueOf(regionDataBean.data.teamNum));
                            userNum.setText(String.valueOf(regionDataBean.data.userNum));
                            newMchNum.setText(String.valueOf(regionDataBean.data.newMchNum));
                            allMchNum.setText(String.valueOf(regionDataBean.data.allMchNum));
                            data = regionDataBean.data.regionList;
                            // The label is the count prefix plus the list size, so a response with
                            // 4 regions shows the prefix followed by 4.
                            groupNum.setText("数量："+data.size());
                            areaAdapter = new AreaAdapter(data);
                            areaRecyclerView.setAdapter(areaAdapter);
                            // Drills down: the tapped region's deptId is passed to getArea, which
                            // then replaces this adapter with the group list for that region.
                            areaAdapter.setOnItemClickListener((adapter, view, position) -> {
                                RegionBigListBean regionBigListBean = areaAdapter.getItem(position);
                                getArea(regionBigListBean.deptId);
                            });
                        }else {
                             ToastUtil.showToast(regionDataBean.message);
                        }
                    }
                });
    }

    /**
     * Fetches the figures and group list for the department id, which comes either from MMKV or
     * from a tapped region tile, and shows the groups as tiles.
     */
    private void getArea(Long id) {
        // Only the two role strings below change the team group row; any other roleType, or none,
        // leaves its visibility as it was.
        String roleType = getIntent().getStringExtra("roleType");
        if (Objects.equals(roleType, "earthPushBigRegionalHead")) {
            myTeamGroup.setVisibility(View.VISIBLE);
        }else if(Objects.equals(roleType, "earthPushRegionalHead")){
            myTeamGroup.setVisibility(View.GONE);
        }

        EduApiServerKt.getEduApi().getRegionData(id, MMKVHelper.INSTANCE.decodeLong("userId"))
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<RegionDataBean>(RegionActivity.this){

                    @Override
                    public void onNext(RegionDataBean regionDataBean) {
                        if(regionDataBean.code==200) {
                            tvCommMoney.setText(String.valueOf(regionDataBean.data.commissionReceived));
                            tvCommMoneyGray.setText(String.valueOf(regionDataBean.data.commissionNotReceived));
                            teamNum.setText(String.valueOf(regionDataBean.data.teamNum));
                            userNum.setText(String.valueOf(regionDataBean.data.userNum));
                            newMchNum.setText(String.valueOf(regionDataBean.data.newMchNum));
                            allMchNum.setText(String.valueOf(regionDataBean.data.allMchNum));

                            groupListBeans = regionDataBean.data.groupList;
                            groupNum.setText("数量："+groupListBeans.size());
                            regionAdapter = new RegionAdapter(groupListBeans);
                            areaRecyclerView.setAdapter(regionAdapter);
                            // A group tap ends the screen with a result instead of drilling
                            // further.
                            regionAdapter.setOnItemClickListener((adapter, view, position) -> {
                                Intent intent=new Intent();
                                Log.e(TAG, "onNext: "+regionAdapter.getItem(position).deptId +regionAdapter.getItem(position).deptPid);
                                intent.putExtra("deptId",regionAdapter.getItem(position).deptId);
                                intent.putExtra("deptPid",regionAdapter.getItem(position).deptPid);
                                // The result is set before finishing so the calling screen
                                // receives the deptId and deptPid extras.
                                setResult(RESULT_OK,intent);
                                ActivityUtil.getManager().finishActivity();
                            });
                        }else {
                            ToastUtil.showToast(regionDataBean.message);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every registered view opens WalletHomeActivity in the same way, so the clicked view is
        // never checked.
        startActivity(new Intent(getApplicationContext(), WalletHomeActivity.class));
    }
}
