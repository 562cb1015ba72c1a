/*
 * Checks the paged lists of merchants, promotion income and merchant fans: the first page, the tab
 * filters, the status labels and colours, and what an empty page does. Rows are read from the
 * RecyclerView's laid-out views. loadMore() triggers a load, waits for the expected count, then
 * settles and checks again, so a second delivery that appended the same page would be caught.
 */
package brilabex.com.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.fans.MerchantFansHomeActivity;

/** My merchants, promotion income and merchant fans: tabs, rows and paging. */
public class MerchantListsTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    private static int rows(Activity a) {
        // Counts zero rows while no adapter is set.
        return list(a).getAdapter() == null ? 0 : list(a).getAdapter().getItemCount();
    }

    private static String row(Activity a, int position, int id) {
        // findViewByPosition gives null for a row that is not laid out, so only rows on screen can
        // be read this way.
        return ((TextView) list(a).getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private static void loadMore(Activity a, int expectedRows) {
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        await(() -> rows(a) == expectedRows);
        settle();
        assertEquals(expectedRows, rows(a));
    }

    @Test
    public void myMerchantsTabsAndPaging() {
        loginAs("13800000001", "123456");
        MyMerchantActivity a = start(MyMerchantActivity.class, new Intent());
        await(() -> rows(a) == 10);
        TextView status = list(a).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_status);
        assertEquals("审核通过", status.getText().toString());
        assertEquals(Color.parseColor("#1FBB62"), status.getCurrentTextColor());
        assertEquals("阿香米线", row(a, 3, R.id.tv_shop_name));
        // Only some merchants show the branch label: row 3 does and row 0 does not.
        assertEquals(View.VISIBLE, list(a).getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_branch).getVisibility());
        assertEquals(View.GONE, list(a).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_branch).getVisibility());

        loadMore(a, 13);   // the next page once, not the list again
        loadMore(a, 13);   // nothing left

        click(a, R.id.tv_merchant_review);
        // Each tab reloads the list with its own filter, replacing the rows rather than adding to
        // them, so 13 drops to 8 and then to 5.
        await(() -> rows(a) == 8);
        click(a, R.id.tv_merchant_not_review);
        await(() -> rows(a) == 5);
        assertEquals("待审核", row(a, 0, R.id.tv_status));
        assertEquals("审核拒绝", row(a, 4, R.id.tv_status));
    }

    @Test
    public void emptyListsShowNoContentAndEndTheirRefresh() {
        loginAs("13800000004", "123456");
        MyMerchantActivity a = start(MyMerchantActivity.class, new Intent());
        // For a user with no merchants, the list is hidden and the no-content view is shown in its
        // place.
        await(() -> list(a).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_no_content).getVisibility());
        MerchantFansHomeActivity fans = start(MerchantFansHomeActivity.class, new Intent());
        await(() -> fans.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);
        // The fans screen's refresh must return to idle after an empty answer rather than stay in
        // progress.
        await(() -> ((SmartRefreshLayout) fans.findViewById(R.id.smart_refresh)).getState() == RefreshState.None);
    }

    @Test
    public void promotionIncomeTabsAndTotal() {
        loginAs("13800000001", "123456");
        RevenuePromotionActivity a = start(RevenuePromotionActivity.class, new Intent());
        // Both the rows and the header total must be in before any row is read.
        await(() -> rows(a) == 10 && "￥145.0".equals(text(a, R.id.tv_merchant_count)));
        assertEquals("已到账", row(a, 0, R.id.tv_status));
        assertEquals("待到账", row(a, 1, R.id.tv_status));
        assertEquals("+6.5", row(a, 1, R.id.tv_amount));
        assertEquals("已取消", row(a, 6, R.id.tv_status));
        // a row reused for a cancelled record shows no date of the record before
        RecyclerView.Adapter adapter = list(a).getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(list(a), 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 6);
        // One holder is bound to position 0 and then to 6, so the cancelled record must clear
        // tv_time itself, or the date of row 0 would stay.
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tv_time)).getText().toString());
        // The second page adds 2 rows: 10 + 2 = 12.
        loadMore(a, 12);

        click(a, R.id.tv_merchant_review);
        await(() -> rows(a) == 7);
        click(a, R.id.tv_merchant_not_review);
        await(() -> rows(a) == 4);
        assertEquals("待到账", row(a, 3, R.id.tv_status));
    }

    @Test
    public void merchantFansRankedAndAnEmptyLastPageKeepsTheList() {
        loginAs("13800000001", "123456");
        // The header fans total comes from the mchFans extra and is shown as given, while the rows
        // and the pending count come from the server.
        MerchantFansHomeActivity a = start(MerchantFansHomeActivity.class, new Intent().putExtra("mchFans", "192"));
        await(() -> rows(a) == 10 && "10".equals(text(a, R.id.tv_coming_soon_amount)));
        assertEquals("192", text(a, R.id.tv_fans_count));
        // Row order follows the server's ranking, with 40 fans at the top.
        assertEquals("晨光文具", row(a, 0, R.id.tv_name));
        assertEquals("40", row(a, 0, R.id.tv_fans_count));
        assertEquals("好味面馆", row(a, 1, R.id.tv_name));

        // The next page is empty, so the count stays 10 and the list is not swapped for the
        // no-content view.
        loadMore(a, 10);
        assertEquals(View.VISIBLE, list(a).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_no_content).getVisibility());
    }
}
