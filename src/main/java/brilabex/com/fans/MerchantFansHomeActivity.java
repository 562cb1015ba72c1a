/*
 * Shows a merchant's fan summary and a paged list of fan merchants with pull-to-refresh and
 * load-more. When the view is set up, the fan count comes from the launching intent and a separate
 * request fills the pending amount. Refresh and load-more both go through requestHttp, which uses
 * the fields page and mLoaderMore. Those fields decide which page is fetched and whether the
 * results replace the list or are added to it. Each successful page is merged into myMerchantList,
 * which is then handed back to the adapter as its data.
 */
package brilabex.com.fans;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.adpater.MerchantFansAdapter;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.MerchantCountBean;
import brilabex.com.bean.MerchantFansBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;

public class MerchantFansHomeActivity extends BaseActivity {
    /**
     * Items asked for per request; a page that returns fewer than this is taken as the last one.
     */
    static final int PAGE_SIZE = 10;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_merchant_count)
    TextView tvMerchantCount;
    @BindView(R.id.tv_coming_soon_amount)
    TextView tvComingSoonAmount;
    @BindView(R.id.tv_account_change_record)
    TextView tvAccountChangeRecord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.rl_no_content)
    RelativeLayout rlNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private Context mContext;

    private MerchantFansAdapter merchantFansAdapter;
    /**
     * One-based page number: set back to 1 on pull-to-refresh and raised by one before each
     * load-more.
     */
    private int page = 1;
    private boolean mRefreshing = false;
    /**
     * True while the pending request is a load-more, so its results are added to the list instead
     * of replacing it.
     */
    private boolean mLoaderMore = false;
    /**
     * Every page loaded so far; the same list object is passed to the adapter after each page.
     */
    List<MerchantFansBean.DataBean.ListBean> myMerchantList = new ArrayList<>();

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_merchant_fans;
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(view -> ActivityUtil.getManager().finishActivity());
        // Fan count as text, put in the intent by the caller under the key "mchFans"; it is shown
        // unchanged.
        String mchFans = getIntent().getStringExtra("mchFans");
        tvFansCount.setText(mchFans);
        // A one-shot request for the pending amount, separate from the paged list; it is shown
        // only when the response code is 200.
        EduApiServerKt.getEduApi().getMchCountCount("/home/getFanMchCount")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<MerchantCountBean>(this) {
                    @Override
                    public void onNext(MerchantCountBean merchantCountBean) {
                        if (merchantCountBean.getCode()==200){
                            tvComingSoonAmount.setText(""+merchantCountBean.getData());
                        }
                    }
                });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.autoRefresh();//自动刷新
        smartRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefresh.setRefreshHeader(new MaterialHeader(this));//设置下拉顶部样式
        // Pull-to-refresh starts again from page 1 and clears the rows at once, so old rows are
        // not shown while the new page loads.
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            mLoaderMore = false;
            page = 1;
            myMerchantList.clear();
            merchantFansAdapter.notifyDataSetChanged();
            requestHttp(page, refreshlayout);
        });
        // Load-more raises page before the request, so the first load-more after a refresh asks
        // for page 2.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            mLoaderMore = true;
            page++;
            requestHttp(page, refreshLayout);
        });
        // The adapter starts with no data; rows arrive later through setNewData in requestHttp.
        merchantFansAdapter = new MerchantFansAdapter(mContext, R.layout.item_merchant_fans, null);
        LinearLayoutManager manager = new LinearLayoutManager(ContextHolder.mAppContext,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {//设置item的间隔
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                float displayDensity = getResources().getDisplayMetrics().density;
                // The first row gets no top gap, and every row gets a 13dp bottom gap. At density
                // 2.0 that is (int)(26 + 0.5) = 26 pixels; at density 2.75 it is (int)(35.75 +
                // 0.5) = 36.
                if (parent.getChildAdapterPosition(view) != 0) {
                    //不是第一个,高度为13
                    outRect.top = (int) (13 * displayDensity + 0.5f);
                }
                outRect.bottom = (int) (13 * displayDensity + 0.5f);
            }
        });
        recyclerView.setAdapter(merchantFansAdapter);
    }

    @Override
    protected void baseInitData() {

    }

    /**
     * Fetches one page and updates the empty view, the footer state and the list; responses with a
     * code other than 200 change nothing.
     */
    private void requestHttp(int page, RefreshLayout refreshlayout) {
        EduApiServerKt.getEduApi().getMchCountList(page, PAGE_SIZE,"/home/getFanMchList")
                .compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<MerchantFansBean>(this) {
            @Override
            public void onNext(MerchantFansBean merchantFansBean) {
                if (merchantFansBean.getCode()==200) {
                    // An empty first page shows the empty-state view. An empty load-more page goes
                    // to the else branch, where it adds no rows and marks that there is no more
                    // data.
                    if (merchantFansBean.getData().getList().size()==0 && !mLoaderMore){
                        rlNoContent.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        refreshlayout.finishRefresh();
                    }else{
                        rlNoContent.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // For example, a page of 4 items (under 10) shows the no-more-data footer,
                        // while a full page of 10 keeps load-more turned on.
                        if (merchantFansBean.getData().getList().size() < PAGE_SIZE) {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefresh.setEnableLoadMore(true);
                        }
                        // A refresh replaces the list with this page; a load-more keeps the
                        // earlier pages.
                        if (!mLoaderMore) {
                            myMerchantList.clear();
                        }
                        // stopRefresh acts only while mRefreshing is set, and stopLoadMore only
                        // while mLoaderMore is set; stopLoadMore also sets mLoaderMore back to
                        // false.
                        stopRefresh(false);
                        stopLoadMore();
                        myMerchantList.addAll(merchantFansBean.getData().getList());
                        merchantFansAdapter.setNewData(myMerchantList);
                        merchantFansAdapter.notifyDataSetChanged();
                        if (!mLoaderMore){
                            refreshlayout.finishRefresh();
                        }else{
                            refreshlayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    // 停止刷新
    public void stopRefresh(boolean finishImmediately) {
        // Clears mRefreshing on its first effective call, so calling it again does nothing until
        // the flag is set once more.
        if (smartRefresh != null && mRefreshing) {
            mRefreshing = false;
            smartRefresh.finishRefresh();
        }
    }

    //停止加载
    public void stopLoadMore() {
        if (smartRefresh != null && mLoaderMore) {
            mLoaderMore = false;
            smartRefresh.finishLoadMore();
        }
    }
}
