/*
 * Shows a paged list of the user's income records, filtered by a three-way review-state tab,
 * together with the total income amount. baseInitView wires the back button, the tab clicks, and
 * the pull-to-refresh and load-more listeners, then sets up the adapter and asks for the first
 * page. Every path that starts over sets verifyState, clears myMerchantList and resets page to 1
 * before calling requestHttp. Load-more bumps page first. The response callback reads the page
 * field to decide whether to replace or append rows. Each requestHttp call also refetches the
 * income sum.
 */
package brilabex.com.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import brilabex.com.adpater.RevenuePromotionAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.MyIncomeBean;
import brilabex.com.bean.TotalAmount;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;

/*收益列表
 */
public class RevenuePromotionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_merchant_count)
    TextView tvMerchantCount;
    @BindView(R.id.tv_merchant_all)
    TextView tvMerchantAll;
    @BindView(R.id.tv_merchant_review)
    TextView tvMerchantReview;
    @BindView(R.id.tv_merchant_not_review)
    TextView tvMerchantNotReview;
    @BindView(R.id.rl_choice)
    RelativeLayout rlChoice;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.rl_no_content)
    RelativeLayout rlNoContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private Context mContext;
    private RevenuePromotionAdapter promotionAdapter;
    /**
     * Kept in a field so refresh and load-more keep paging within whichever tab was last chosen.
     */
    private int verifyState = 0;  //0全部  1已审核  2未审核
    /**
     * One-based page number. Page 1 replaces the list and controls the empty view, and any higher
     * page appends.
     */
    private int page = 1;
    /**
     * Rows asked for per request, so page 3 asks the server for the third block of 10.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Guard flags for stopRefresh and stopLoadMore. mLoaderMore turns true on load-more and false
     * on pull-to-refresh.
     */
    private boolean mRefreshing = false;
    private boolean mLoaderMore = false;

    /**
     * Backing list owned by the activity and handed to the adapter through setNewData. It is
     * cleared on refresh and on tab switch, and grows with each later page.
     */
    List<MyIncomeBean.DataBean.ListBean> myMerchantList = new ArrayList<>();

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_revenue_promotion;
    }

    @Override
    protected void baseInitData() {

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
    protected void baseInitView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the activity through the app's ActivityUtil manager.
                ActivityUtil.getManager().finishActivity();
            }
        });
        onclick();
        //下拉刷新和加载更多
        smartRefresh.setEnableRefresh(true);
        smartRefresh.autoRefresh();//自动刷新
        smartRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));//上拉动画效果
        smartRefresh.setRefreshHeader(new MaterialHeader(this));//下拉动画效果
        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over at page 1 with an empty list, so the response takes
                // the page == 1 branch and replaces the content.
                mLoaderMore = false;
                page = 1;
                myMerchantList.clear();
                requestHttp(verifyState, page );
                promotionAdapter.notifyDataSetChanged();
                // The header is closed at once rather than when the response arrives, so the
                // spinner does not wait on the network.
                refreshlayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mLoaderMore = true;
                // The page is incremented before the request, so onNext sees a page above 1 and
                // appends. After the first load, page becomes 2.
                page++;
                requestHttp(verifyState, page );
            }
        });

        // The adapter starts with no data. Rows reach it only through setNewData in the list
        // response.
        promotionAdapter = new RevenuePromotionAdapter( mContext,R.layout.item_revenue_promotion,null);
        LinearLayoutManager manager = new LinearLayoutManager(ContextHolder.mAppContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(promotionAdapter);


        // First load uses the defaults, which are page 1 with filter 0.
        requestHttp(verifyState, page );
    }

    /**
     * Each of the three tab handlers sets the filter, empties the list, lets paging resume,
     * restarts at page 1 and requests. It then gives the chosen tab the selected background with
     * white text and resets the other two to the unselected background with blue text.
     */
    private void onclick() {
//0全部  1已审核  2未审核
        tvMerchantAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyState = 0;
                myMerchantList.clear();
                // Clears the no-more-data state that finishLoadMoreWithNoMoreData may have set
                // under the previous filter, so the new filter can load further pages.
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page );

                tvMerchantAll.setBackgroundResource(R.mipmap.ic_choice_t);
                tvMerchantAll.setTextColor(Color.parseColor("#FFFFFFFF"));

                tvMerchantReview.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantReview.setTextColor(Color.parseColor("#1240BB"));
                tvMerchantNotReview.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantNotReview.setTextColor(Color.parseColor("#1240BB"));

            }
        });
        tvMerchantReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyState = 1;
                myMerchantList.clear();
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page );
                tvMerchantReview.setBackgroundResource(R.mipmap.ic_choice_t);
                tvMerchantReview.setTextColor(Color.parseColor("#FFFFFFFF"));

                tvMerchantAll.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantAll.setTextColor(Color.parseColor("#1240BB"));
                tvMerchantNotReview.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantNotReview.setTextColor(Color.parseColor("#1240BB"));
            }
        });
        tvMerchantNotReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyState = 2;
                myMerchantList.clear();
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page );
                tvMerchantNotReview.setBackgroundResource(R.mipmap.ic_choice_t);
                tvMerchantNotReview.setTextColor(Color.parseColor("#FFFFFFFF"));

                tvMerchantAll.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantAll.setTextColor(Color.parseColor("#1240BB"));
                tvMerchantReview.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantReview.setTextColor(Color.parseColor("#1240BB"));
            }
        });
    }

    /* verifyState 审核状态  page 页码
   * */
    private void requestHttp(int verifyState, int page) {
        // The list request passes the filter, page, page size and an endpoint path. toMain
        // delivers the result where the views can be touched.
        EduApiServerKt.getEduApi().getMyIncomeList(verifyState, page, PAGE_SIZE, "/income/getMyInComeList")
                .compose(RxHttpResponseCompat.<MyIncomeBean>toMain())
                .subscribe(new BaseSubscriber<MyIncomeBean>(this) {
                    @Override
                    public void onNext(MyIncomeBean myIncomeBean) {
                        // Any code other than 200 is ignored, so neither the list nor the footer
                        // changes.
                        if (myIncomeBean.getCode() == 200) {
                            // Reads the activity's page field, which the parameter of the same
                            // name hides. Every caller passes that field, so the two match at call
                            // time.
                            if (RevenuePromotionActivity.this.page == 1) {
                                // An empty first page hides the list and shows the no-content view
                                // instead.
                                if (myIncomeBean.getData().getList().size() == 0) {
                                    rlNoContent.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    rlNoContent.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // The list is cleared again before adding, so the first page
                                    // always replaces what was held.
                                    myMerchantList.clear();
                                    myMerchantList.addAll(myIncomeBean.getData().getList());
                                    promotionAdapter.setNewData(myMerchantList);
                                    promotionAdapter.notifyDataSetChanged();

                                }
                            } else {
                                if (myIncomeBean.getData().getList().size() == 0) {
                                    // An empty later page ends paging, and the footer shows its
                                    // no-more-data state until a tab click resets it.
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    myMerchantList.addAll(myIncomeBean.getData().getList());
                                    promotionAdapter.setNewData(myMerchantList);
                                    promotionAdapter.notifyDataSetChanged();
                                    // Closes the load-more footer after a 2000 ms delay.
                                    smartRefresh.finishLoadMore(2000);
                                }
                            }
                        }
                    }
                });
        //查询我的收益金额
        EduApiServerKt.getEduApi().getMyIncomeSum("/income/getMyInComeSum")
                .compose(RxHttpResponseCompat.<TotalAmount>toMain())
                .subscribe(new BaseSubscriber<TotalAmount>(this) {

                    @Override
                    public void onNext(TotalAmount totalAmount) {
                        if (totalAmount.getCode() == 200) {
                            tvMerchantCount.setText("￥" + totalAmount.getData());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the generated
        // RevenuePromotionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public void stopRefresh(boolean closeImmediately) {
        // Acts only when a refresh was marked in progress, and clears the flag so a repeat call
        // does nothing.
        if (smartRefresh != null && mRefreshing) {
            mRefreshing = false;
            smartRefresh.finishRefresh();
        }
    }

    public void stopLoadMore() {
        // Closes the footer only when a load-more was marked in progress, then clears the flag so
        // a second call is a no-op.
        if (smartRefresh != null && mLoaderMore) {
            mLoaderMore = false;
            smartRefresh.finishLoadMore();
        }
    }
}
