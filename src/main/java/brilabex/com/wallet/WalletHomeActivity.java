/*
 * Wallet screen showing the user's balance, the pending income and a paged list of balance records
 * with pull-to-refresh and load-more. baseInitView wires the clicks, fires the two summary
 * requests once, sets up the refresh layout and adapter, and loads page 1. requestHttp then fills
 * the shared myMerchantList. The fields page and mLoaderMore carry state between the refresh and
 * load-more listeners and requestHttp's asynchronous response, which uses mLoaderMore to decide
 * whether to replace or append rows.
 */
package brilabex.com.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.adpater.WalletManagerAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.TotalAmount;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.bean.WalletBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;

public class WalletHomeActivity extends BaseActivity {

    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_merchant_count)
    TextView tvMerchantCount;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_account_change_record)
    TextView tvAccountChangeRecord;
    @BindView(R.id.tv_coming_soon_amount)
    TextView tvComingSoonAmount;
    @BindView(R.id.tv_coming_soon)
    TextView tvComingSoon;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_withdraw)
    RelativeLayout rlWithdraw;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.rl_no_content)
    RelativeLayout rlNoContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    private Context mContext;

    /**
     * This value is sent with every request and is also used to tell a full page from the last
     * one.
     */
    static final int PAGE_SIZE = 10; // 每页加载数
    private boolean mRefreshing = false;//是否在刷新数据
    /**
     * Only the load-more listener sets this flag. The refresh listener clears it, and so does
     * stopLoadMore after a non-empty 200 response; after a non-200 load-more it stays true until
     * the next refresh.
     */
    private boolean mLoaderMore = false;//是否在追加数据
    /**
     * The page number is 1-based: onRefresh resets it and onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    private WalletManagerAdapter walletManagerAdapter;
    /**
     * This is the backing list handed to the adapter; requestHttp clears and refills it.
     */
    List<WalletBean.DataBean.ListBean> myMerchantList = new ArrayList<>();

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
        @Override
    protected void baseInitView() {
        rlWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/withdraw/home");
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whichever activity is last in ActivityUtil's stack, which is this
                // screen only if it was pushed there and is on top.
                ActivityUtil.getManager().finishActivity();
            }
        });
        EduApiServerKt.getEduApi().getLoginMchInfo("/user/getUserInfo").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<UserInfoBean>( getApplicationContext()) {
            @Override
            public void onNext(UserInfoBean userBalanceResp) {
                // The balance is shown only for code 200; other codes leave the text unchanged.
                if(userBalanceResp.getCode()==200)
                    tvMerchantCount.setText(String.valueOf(userBalanceResp.getData().getBalance()));
            }
        });

        EduApiServerKt.getEduApi().getMyNotReceivedComeSum("/income/getMyNotReceivedInComeSum").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<TotalAmount>( this) {
            @Override
            public void onNext(TotalAmount totalAmount) {
                // The amount is shown with a yuan sign prefix, and the response code is not
                // checked here.
                tvComingSoonAmount.setText("￥"+String.valueOf(totalAmount.getData()));
            }
        });

        smartRefresh.setEnableRefresh(true);
        smartRefresh.autoRefresh();
        smartRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying happen at once, before the asynchronous response, so the
                // list shows empty until requestHttp refills it. finishRefresh also runs
                // immediately rather than waiting for the data.
                mLoaderMore = false;
                page=1;
                myMerchantList.clear();
                requestHttp(page);
                walletManagerAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mLoaderMore = true;
                // The pre-increment requests the next page, so page 1 becomes 2 before the call.
                // finishLoadMore(2000) ends the footer animation after 2000 ms whether or not data
                // has arrived.
                requestHttp(++page);
                walletManagerAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(2000);
            }
        });
        // The adapter starts with no data; requestHttp later hands it myMerchantList through
        // setNewData.
        walletManagerAdapter = new WalletManagerAdapter(mContext,R.layout.item_wallet,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextHolder.INSTANCE.getMAppContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(walletManagerAdapter);
        // The first page is also requested directly here, separately from the auto-refresh set up
        // above.
        requestHttp(page);
    }

    @Override
    protected void baseInitData() {

    }

    /**
     * A non-empty page replaces the list on refresh and is appended on load-more. An empty first
     * page hides the list and shows the no-content view; an empty later page ends load-more. Responses with
     * a code other than 200 change nothing.
     */
    private void requestHttp(int page){
            EduApiServerKt.getEduApi().getWalletMgrBalanceRecordList(page,PAGE_SIZE,"/walletMgr/getBalanceRecordList").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<WalletBean>( this) {
                @Override
                public void onNext(WalletBean myMerchantReq) {
                    if(myMerchantReq.getCode()==200) {
                        if (myMerchantReq.getData().getList().size() == 0 && !mLoaderMore) {
                            rlNoContent.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            rlNoContent.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            //如果数据的列表条数小于请求页的单页条数就不加载更多，此处并非从服务返回是否有下一页的状态，属于在此处做处理
                            if (myMerchantReq.getData().getList().size() < PAGE_SIZE) {
                                // With PAGE_SIZE 10, a page of 7 rows marks the end and turns off
                                // further load-more, while exactly 10 rows keeps load-more enabled
                                // even if no more rows exist.
                                smartRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                smartRefresh.setEnableLoadMore(true);
                            }
                            // This check must come before stopLoadMore, which resets mLoaderMore
                            // to false. A load-more page appends to the existing rows, and any
                            // other page replaces them.
                            if (!mLoaderMore) {
                                myMerchantList.clear();
                            }
                            stopRefresh(false);
                            stopLoadMore();
                            myMerchantList.addAll(myMerchantReq.getData().getList());
                            walletManagerAdapter.setNewData(myMerchantList);
                            walletManagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
    }

    /**
     *  停止刷新
     */
    public void stopRefresh(boolean closeImmediately) {
        // Acts only while mRefreshing is set and clears it first, so repeated calls finish the
        // refresh at most once.
        if (smartRefresh != null && mRefreshing) {
            mRefreshing = false;
            smartRefresh.finishRefresh();
        }
    }

    /**
     *  停止加载更多
     */
    public void stopLoadMore() {
        // Clears mLoaderMore as it finishes the footer, so the next response replaces the rows
        // unless load-more sets the flag again.
        if (smartRefresh != null && mLoaderMore) {
            mLoaderMore = false;
            smartRefresh.finishLoadMore();
        }
    }


}
