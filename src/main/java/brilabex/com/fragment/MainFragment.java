/*
 * Builds a profile and earnings screen. initView fills the header from values stored through
 * MMKVHelper, then starts two network requests whose successful replies write money amounts into
 * text views, then wires click handlers on the menu rows. The bound view fields must already be
 * set when initView runs, since every step there uses them. Stored values are read only once per
 * initView call, so later changes to them show only after the view is built again. The other
 * lifecycle hooks are empty or return fixed values.
 */
package brilabex.com.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.base.BaseFragment;
import brilabex.com.bean.TotalAmount;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import brilabex.com.wallet.WalletHomeActivity;

public class MainFragment extends BaseFragment {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_avatar)
    RelativeLayout tvAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_is_it_certified)
    ImageView ivIsItCertified;
    @BindView(R.id.tv_group_member)
    TextView tvGroupMember;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_number_of_stores)
    TextView tvNumberOfStores;
    @BindView(R.id.tv_my_shop)
    TextView tvMyShop;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coming_soon_money)
    TextView tvComingSoonMoney;
    @BindView(R.id.tv_coming_soon)
    TextView tvComingSoon;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_my_team)
    TextView tvMyTeam;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.tv_merchant_list)
    TextView tvMerchantList;
    @BindView(R.id.rl_merchant_list)
    RelativeLayout rlMerchantList;
    @BindView(R.id.tv_promotion_revenue)
    TextView tvPromotionRevenue;
    @BindView(R.id.rl_promotion_revenue)
    RelativeLayout rlPromotionRevenue;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_authentication_information)
    TextView tvAuthenticationInformation;
    @BindView(R.id.rl_authentication_information)
    RelativeLayout rlAuthenticationInformation;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.circle)
    CircleImageView circle;

    @Override
    protected int initLayout() {
        return R.layout.activity_mine_home;

    }

    @Override
    protected void initView() {

        // The avatar is read from the "icon" key and loaded through the application context rather
        // than the fragment, so Glide ties the load to the application's lifecycle and not to this
        // fragment's.
        Glide.with(ContextHolder.mAppContext).load(MMKVHelper.INSTANCE.decodeString("icon")).into(circle);
        tvGroupMember.setText(MMKVHelper.INSTANCE.decodeString("roleName"));
        // decodeInt yields an int, so it is turned into a String first; passing the int straight
        // to setText would pick the string-resource-id overload instead.
        tvNumberOfStores.setText(String.valueOf(MMKVHelper.INSTANCE.decodeInt("merchantTotalCount")));
        // Only an authStatus of exactly 0 hides the certified badge; any other value, negative
        // ones included, shows it.
        if(MMKVHelper.INSTANCE.decodeInt("authStatus")==0){
            ivIsItCertified.setVisibility(View.GONE);
        }else {
            ivIsItCertified.setVisibility(View.VISIBLE);
        }
        tvNickname.setText(MMKVHelper.INSTANCE.decodeString("realName"));

        tvGroupName.setText(MMKVHelper.INSTANCE.decodeString("groupName"));
        // Sum of income not yet received: only a reply whose code is 200 updates
        // tvComingSoonMoney, e.g. a data value printing as 12.5 shows "12.5元"; any other code
        // leaves the label unchanged.
        EduApiServerKt.getEduApi().getMyNotReceivedComeSum("/income/getMyNotReceivedInComeSum")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<TotalAmount>(getActivity()){
                    @Override
                    public void onNext(TotalAmount totalAmount) {
                        if (totalAmount.getCode() == 200) {
                            tvComingSoonMoney.setText(totalAmount.getData()+ "元");
                        }
                    }
                });

        // Only the balance amount opens the wallet; the balance caption and the rest of the row
        // get no listener here.
        tvBalanceMoney.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WalletHomeActivity.class));
        });

        // This request is independent of the one above, and each reply writes its own text view,
        // so the order in which they arrive does not matter.
        EduApiServerKt.getEduApi().getLoginMchInfo("/user/getUserInfo")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<UserInfoBean>(getActivity()){
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        if (userInfoBean.getCode() == 200) {
                            tvBalanceMoney.setText(userInfoBean.getData().getBalance()+ "元");
                        }
                    }
                });

        // Row listeners are attached right after the requests start, without waiting for either
        // reply.
        onClick();
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Each row routes to a fixed path through CCRouter; only the team row checks stored state
     * first.
     */
    private void onClick() {
        rlTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored myTeamNum of 0 shows a toast saying the user has not joined a team yet;
                // any other value opens the team route.
                if(MMKVHelper.INSTANCE.decodeInt("myTeamNum")==0){
                    ToastUtil.showToast("您还没有加入团队哦");
                }else {
                    CCRouter.INSTANCE.navigate("/my/team");

                }
            }
        });

        rlMerchantList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/my/merchant/list");

            }
        });

        rlPromotionRevenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/revenue/promotion");

            }
        });

        rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/setting/home");

            }
        });

        rlAuthenticationInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/certification/information/change");

            }
        });

        // The help row is hidden and gets no listener.
        rlHelp.setVisibility(View.GONE);
    }
}
