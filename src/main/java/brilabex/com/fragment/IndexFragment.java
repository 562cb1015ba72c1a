/*
 * Drives the home tab of the bottom navigation. When the view is built, it logs in again with the
 * stored phone number and password and saves the returned profile to MMKV, or clears the session
 * on 401. It also loads the home data into a grid or list of six function tiles. The style button
 * switches the field type between the two layouts and reloads the data. Each tile opens a
 * different route by its position, and the last tile passes the fan count on to the merchant fans
 * screen.
 */
package brilabex.com.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import brilabex.com.R;
import brilabex.com.adpater.IndexAdapter;
import brilabex.com.base.BaseFragment;
import brilabex.com.bean.HomeData;
import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.dialog.LoadingDialogUtils;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class IndexFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_gn)
    TextView tvGn;
    @BindView(R.id.style_btn)
    ImageView style_btn;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_weather_two)
    TextView tvWeatherTwo;
    private Context mContext;
    private IndexAdapter indexAdapter;
    /**
     * Layout mode: 0 gives a two-column grid and 1 a single-column list.
     */
    private int type=0;


    @Override
    protected int initLayout() {
        return R.layout.activity_index_home;
    }
    @Override
    protected boolean useEventBus() {
        return false;
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
    }
    @Override
    protected void initView() {
        //登录
        requestHttp();
        // Switches type between 0 and 1, then fetches the home data again so the tiles are rebuilt
        // in the other layout.
        style_btn.setOnClickListener(view -> {
            if (type==0) {
                type=1;
            }else{
                type=0;
            }
            getHomeListData(type);
        });
    }
    @Override
    protected void initBase() {

    }
    @Override
    protected void initData() {

    }
    /**
     * Logs in again with the credentials stored in MMKV. Its success path saves the user's
     * department, icon, role, status, balance and token for later use.
     */
    private void requestHttp() {
        EduApiServerKt.getEduApi()
                .userLoginAccountPassword1(MMKVHelper.INSTANCE.decodeString("phoneNumber"),MMKVHelper.INSTANCE.decodeString("password"),
                         "/user/login/accountPassword")
                .compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<Object>(getActivity()) {
            @Override
            public void onNext(Object s) {
                // The response arrives untyped, so its string form is parsed as JSON to read the
                // code before Gson maps it to PasswordLoginBean.
                String jsonSTherr = s.toString();
                try {
                    JSONObject jsonObject = new JSONObject(jsonSTherr);
                    if (jsonObject.getInt("code") == 200) {
                         PasswordLoginBean bean = new Gson().fromJson(jsonSTherr, PasswordLoginBean.class);
                        // The department is optional; its id, parent id and name are saved only
                        // when it is present, and otherwise any earlier values remain.
                        if (bean.getData().getUserDto().getDept()!=null){
                            MMKVHelper.INSTANCE.putData("deptId",bean.getData().getUserDto().getDept().getId());
                            MMKVHelper.INSTANCE.putData("deptPid",bean.getData().getUserDto().getDept().getPid());
                            MMKVHelper.INSTANCE.putData("groupName",bean.getData().getUserDto().getDept().getName());
                        }
                        MMKVHelper.INSTANCE.putData("icon",bean.getData().getUserDto().getIcon());
                        MMKVHelper.INSTANCE.putData("isLogin",true);
                        // realName is written only when it is not null, so an earlier stored name
                        // survives a login without one.
                        if (bean.getData().getUserDto().getRealName()!=null) {
                            MMKVHelper.INSTANCE.putData("realName",bean.getData().getUserDto().getRealName());
                        }
                        MMKVHelper.INSTANCE.putData("roleName",bean.getData().getUserDto().getRole().getRoleName());
                        MMKVHelper.INSTANCE.putData("authStatus",bean.getData().getUserDto().getAuthStatus());
                        MMKVHelper.INSTANCE.putData("userName",bean.getData().getUserDto().getUserName());
                        MMKVHelper.INSTANCE.putData("balance",bean.getData().getUserDto().getBalance());
                        MMKVHelper.INSTANCE.putData("token",bean.getData().getToken());
                    } else if (jsonObject.getInt("code") == 401) {
                        ToastUtil.showToast(jsonObject.getString("message"));
                        MMKVHelper.INSTANCE.putData("isLogin",false);
                        MMKVHelper.INSTANCE.clearAll();
                        CCRouter.INSTANCE.navigate("/login/home");
                        ActivityUtil.getManager().finishActivity(NavigationHomeActivity.class);
                        ActivityUtil.getManager().finishActivity();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Called right after the login request is subscribed, so the home data request runs
        // alongside the login instead of after it.
        getHomeListData(type);
    }
    private void getHomeListData(int getChangeType){
        // The loading dialog is dismissed only in onNext below.
        LoadingDialogUtils.show(requireActivity(),false);
        EduApiServerKt.getEduApi().getHomeData("/home/getData").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<HomeData>(Objects.requireNonNull(getActivity())) {
            @Override
            public void onNext(HomeData homeData) {
                // Saves the total merchant count from the response under "merchantTotalCount".
                MMKVHelper.INSTANCE.putData("merchantTotalCount",homeData.getData().getAllMchNum());
                List<HomeData> dataList = new ArrayList<>();
                // Six references to the same HomeData, one for each tile; the adapter tells the
                // tiles apart by their position.
                for (int i=0;i<6;i++){
                    dataList.add(homeData);
                }
                // A new adapter and click listener are made on every load, including each style
                // switch.
                indexAdapter = new IndexAdapter(mContext,R.layout.item_fuction,dataList);
                // The mode is passed in as a parameter, so a reload uses the type that was current
                // when it started.
                if (getChangeType==0) {
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                    recyclerView.setLayoutManager(manager);
                }else{
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(manager);
                }
                recyclerView.setAdapter(indexAdapter);
                indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Positions 0, 2 and 3 all open the merchant list. Position 1 opens the
                        // team screen only when the stored myTeamNum is not 0, and 4 opens the
                        // wallet.
                        switch (position) {
                            case 0:
                                CCRouter.INSTANCE.navigate("/my/merchant/list");
                                break;
                            case 1:
                                if (MMKVHelper.INSTANCE.decodeInt("myTeamNum")==0){
                                    ToastUtil.showToast("您还没有加入团队哦");
                                }else {
                                    CCRouter.INSTANCE.navigate("/my/team");
                                }
                                break;
                            case 2:
                               CCRouter.INSTANCE.navigate("/my/merchant/list");
                                break;
                            case 3:
                                CCRouter.INSTANCE.navigate("/my/merchant/list");
                                break;
                            case 4:
                                CCRouter.INSTANCE.navigate("/my/wallet");
                                break;
                            case 5:
                                // Passes the fan count as a string extra named "mchFans", which
                                // MerchantFansHomeActivity reads and shows.
                                ARouter.getInstance()
                                        .build("/merchant/fans")
                                        .withString("mchFans",""+homeData.getData().getMchFans())
                                        .navigation();
                                break;
                        }
                    }
                });
                LoadingDialogUtils.dismiss();
            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.i("afdfsdasfsdsdsa", "onError: "+t);
            }
        });
    }
}
