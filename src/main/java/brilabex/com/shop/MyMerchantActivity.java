/*
 * Lists the merchants under the current user in a paged, pull-to-refresh RecyclerView, filtered by
 * one of three tabs. Every load goes through requestHttp, which fetches one page of PAGE_SIZE
 * items for the current verifyState. When the page field is 1 the response replaces the list; for
 * later pages it is appended to the adapter. Pull-down refresh and each tab click reset page to 1
 * and clear myMerchantList before requesting, while pull-up load-more increments page.
 * verifyState, page and myMerchantList are shared by all these handlers, so each result is read
 * against the page value current when it arrives.
 */
package brilabex.com.shop;

import android.content.Context;
import android.graphics.Color;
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
import brilabex.com.adpater.MyMerchantAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.MyMerchantBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;

public class MyMerchantActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_merchant_count)
    TextView tvMerchantCount;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_merchant_all)
    TextView tvMerchantAll;
    @BindView(R.id.tv_merchant_review)
    TextView tvMerchantReview;
    @BindView(R.id.tv_merchant_not_review)
    TextView tvMerchantNotReview;
    @BindView(R.id.rl_choice)
    RelativeLayout rlChoice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.rl_no_content)
    RelativeLayout rlNoContent;
    private Context mContext;
    /**
     * Filter sent with each request. The tabs set it to 0, 1 or 3, and it stays in force across
     * refresh and load-more.
     */
    private int verifyState = 0;
    /**
     * 1-based number of the page last requested. Refresh and tab clicks reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    static final int PAGE_SIZE = 10;
    /**
     * mLoaderMore is set true by load-more and false by refresh. stopRefresh and stopLoadMore
     * return early unless their flag is true.
     */
    private boolean mRefreshing = false, mLoaderMore = false;
    private MyMerchantAdapter myMerchantAdapter;
    /**
     * Backing list handed to the adapter on a first-page result. It is cleared before each
     * first-page request, so a new filter or a refresh starts empty.
     */
    List<MyMerchantBean.DataBean.ListBean> myMerchantList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view through
        // MyMerchantActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.getManager().finishActivity();
            }
        });
        onclick();
        // Shows the merchant total stored under the key merchantTotalCount, not a count taken from
        // the list response.
        tvMerchantCount.setText(String.valueOf(MMKVHelper.INSTANCE.decodeInt("merchantTotalCount")));
        smartRefresh.setEnableRefresh(true);
        smartRefresh.autoRefresh();
        smartRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: load-more mode off, page back to 1 and the list emptied
                // before the request. The response therefore takes the first-page branch of
                // requestHttp and replaces the content.
                mLoaderMore = false;
                page = 1;
                myMerchantList.clear();
                requestHttp(verifyState, page);
                myMerchantAdapter.notifyDataSetChanged();
                // The header is closed as soon as the request has been started, without waiting
                // for its result.
                refreshlayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. After page 1, for example, this requests page
                // 2 and the result is appended; a later empty page makes the footer report that no
                // more data exists.
                mLoaderMore = true;
                page++;
                requestHttp(verifyState, page);

            }
        });
        // The adapter starts with no data. requestHttp supplies the list through setNewData when
        // the first page arrives.
        myMerchantAdapter = new MyMerchantAdapter(mContext, R.layout.item_merchant, null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ContextHolder.mAppContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(myMerchantAdapter);
        // Requests page 1 for the initial filter 0 directly, in addition to the refresh started
        // above.
        requestHttp(verifyState, page);
    }

    /**
     * Registers the tab and shortcut click handlers. Each tab follows the same order: set its
     * filter, clear the list, re-enable load-more, reset page to 1, request, then restyle the
     * three tabs.
     */
    private void onclick() {
        tvMerchantAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyState = 0;
                myMerchantList.clear();
                // Without this, a footer left in the no-more-data state by the previous filter
                // would keep load-more blocked for the new one.
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page);
                // The selected tab gets the ic_choice_t background and white text, and the other
                // two get ic_choice_shart with #1240BB text. The other two handlers repeat this
                // with the roles swapped.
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
            public void onClick(View view) {
                verifyState = 1;
                myMerchantList.clear();
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page);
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
            public void onClick(View view) {
                verifyState = 3;
                myMerchantList.clear();
                smartRefresh.setNoMoreData(false);
                page = 1;
                requestHttp(verifyState, page);
                tvMerchantNotReview.setBackgroundResource(R.mipmap.ic_choice_t);
                tvMerchantNotReview.setTextColor(Color.parseColor("#FFFFFFFF"));
                tvMerchantAll.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantAll.setTextColor(Color.parseColor("#1240BB"));
                tvMerchantReview.setBackgroundResource(R.mipmap.ic_choice_shart);
                tvMerchantReview.setTextColor(Color.parseColor("#1240BB"));
            }
        });

        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到推广收益界面
                CCRouter.INSTANCE.navigate("/revenue/promotion");
            }
        });
    }


    /**
     * Asks /mchMgr/getMyMchInfoList for PAGE_SIZE merchants of the given filter and page, and
     * applies the result only when the response code is 200. Any other code leaves the screen
     * unchanged.
     */
    private void requestHttp(int verifyState, int page) {
        EduApiServerKt.getEduApi().getMchmgrInfoList("", verifyState, page, PAGE_SIZE, "/mchMgr/getMyMchInfoList")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<MyMerchantBean>(this) {
                    @Override
                    public void onNext(MyMerchantBean myMerchantBean) {
                        if (myMerchantBean.getCode() == 200) {
                            // This checks the activity's page field, not the page argument, so the
                            // branch taken depends on the page current when the response arrives.
                            if (MyMerchantActivity.this.page == 1) {
                                // An empty first page swaps the list for the no-content panel. The
                                // adapter keeps its previous data but is hidden.
                                if (myMerchantBean.getData().getList().size() == 0) {
                                    rlNoContent.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);

                                } else {
                                    rlNoContent.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // Cleared again here so a first page replaces the earlier
                                    // content even if items were added after the caller's own
                                    // clear.
                                    myMerchantList.clear();
                                    myMerchantList.addAll(myMerchantBean.getData().getList());
                                    myMerchantAdapter.setNewData(myMerchantList);
                                    myMerchantAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (myMerchantBean.getData().getList().size() == 0) {
                                    // An empty later page ends paging. The footer stays in its
                                    // no-more-data state until a tab click calls
                                    // setNoMoreData(false).
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    myMerchantAdapter.addData(myMerchantBean.getData().getList());
                                    myMerchantAdapter.notifyDataSetChanged();
                                    // The argument is a delay in milliseconds before the footer
                                    // closes, here 2000.
                                    smartRefresh.finishLoadMore(2000);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Does nothing when the layout is unbound or mRefreshing is false. Otherwise it clears the
     * flag first, so a second call does nothing.
     */
    public void stopRefresh(boolean closeImmediately) {
        if (smartRefresh == null || !mRefreshing) {
            return;
        }
        mRefreshing = false;
        smartRefresh.finishRefresh();
    }

    /**
     * Same guard as stopRefresh but for load-more: it acts only after load-more has set
     * mLoaderMore, then clears the flag and closes the footer.
     */
    public void stopLoadMore() {
        if (smartRefresh == null || !mLoaderMore) {
            return;
        }
        mLoaderMore = false;
        smartRefresh.finishLoadMore();
    }

    @Override
    protected void baseInitData() {

    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_my_merchant;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }
}
