/*
 * Exercises the logged-in home screen, whose three bottom-navigation tabs are fragments in a view
 * pager, found by class through the fragment manager. The tests log in, start home and wait for
 * the home tab's six tiles, whose counts come from SERVER. They then check tiles, tab switches,
 * and the screens each tile or row opens. Other tests cover a stored password that SERVER rejects,
 * an update offered in a dialog and installed from the downloaded file, and the two-press back
 * exit.
 */
package brilabex.com.bottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import brilabex.com.AddShopActivity;
import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.fans.MerchantFansHomeActivity;
import brilabex.com.fragment.IndexFragment;
import brilabex.com.fragment.MainFragment;
import brilabex.com.fragment.MessageFragment;
import brilabex.com.index.MyTeamActivity;
import brilabex.com.login.CertificationInformationChangeActivity;
import brilabex.com.login.LoginActivity;
import brilabex.com.setting.SettingActivity;
import brilabex.com.shop.MyMerchantActivity;
import brilabex.com.shop.RevenuePromotionActivity;
import brilabex.com.util.FileProvider7;
import brilabex.com.util.MMKVHelper;
import brilabex.com.wallet.WalletHomeActivity;

/** The home shell: its three tabs, their figures and rows, navigation, back and "+". */
public class HomeTest extends AppTest {

    /**
     * Returns the root view of the first attached fragment of the given type, and fails the test
     * with the class name if no such tab is attached.
     */
    private static View page(NavigationHomeActivity home, Class<? extends Fragment> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView tiles(NavigationHomeActivity home) {
        return page(home, IndexFragment.class).findViewById(R.id.recycler_view);
    }

    /**
     * Reads the count text of the i-th laid-out child, so i counts visible children, not adapter
     * positions.
     */
    private static String tile(RecyclerView tiles, int i) {
        return ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void homeTabShowsTheBackendsCountsAndOpensRoutes() {
        loginAs("13800000001", "123456");
        NavigationHomeActivity home = start(NavigationHomeActivity.class, new Intent());
        // Six laid-out children mean every tile has been bound with its count.
        await(() -> tiles(home).getChildCount() == 6);
        RecyclerView tiles = tiles(home);
        assertEquals("13", tile(tiles, 0));   // merchants of this agent
        assertEquals("2", tile(tiles, 1));    // members of the group
        assertEquals("2", tile(tiles, 2));    // added today
        assertEquals("3", tile(tiles, 3));    // pending review
        assertEquals("192", tile(tiles, 5));  // fans of the agent's merchants
        // The merchant count is also stored under merchantTotalCount, with the same value as the
        // first tile.
        assertEquals(13, MMKVHelper.INSTANCE.decodeInt("merchantTotalCount"));
        assertTrue(tiles.getLayoutManager() instanceof GridLayoutManager);

        // The style button swaps the grid for a linear list; the wait needs both the new layout
        // manager and six rows laid out again.
        page(home, IndexFragment.class).findViewById(R.id.style_btn).performClick();
        await(() -> !(tiles(home).getLayoutManager() instanceof GridLayoutManager) && tiles(home).getChildCount() == 6);
        assertTrue(tiles(home).getLayoutManager() instanceof LinearLayoutManager);

        // Tile positions map to screens: 0 merchants, 1 team, 4 wallet and 5 fans, and the fans
        // tile passes its count as the mchFans extra.
        tiles(home).getChildAt(0).performClick();
        awaitStarted(MyMerchantActivity.class);
        tiles(home).getChildAt(1).performClick();
        awaitStarted(MyTeamActivity.class);
        tiles(home).getChildAt(4).performClick();
        awaitStarted(WalletHomeActivity.class);
        tiles(home).getChildAt(5).performClick();
        assertEquals("192", awaitStarted(MerchantFansHomeActivity.class).getStringExtra("mchFans"));
    }

    @Test
    public void agentWithoutTeamIsToldSo() {
        // This account has no team, so the team tile shows a toast instead of opening a screen.
        loginAs("13800000004", "123456");
        NavigationHomeActivity home = start(NavigationHomeActivity.class, new Intent());
        await(() -> tiles(home).getChildCount() == 6);
        tiles(home).getChildAt(1).performClick();
        assertEquals("您还没有加入团队哦", toast());
    }

    @Test
    public void storedPasswordNoLongerAcceptedLogsOut() {
        loginAs("13800000001", "123456");
        // Only the stored password is overwritten, so home's fresh login is refused; home must
        // then return to login, clear isLogin and empty the token.
        MMKVHelper.INSTANCE.putData("password", "654321");
        start(NavigationHomeActivity.class, new Intent());
        awaitStarted(LoginActivity.class);
        assertEquals("账号或密码错误，请重试", toast());
        assertFalse(MMKVHelper.INSTANCE.decodeBoolean("isLogin"));
        assertTrue(MMKVHelper.INSTANCE.decodeString("token").isEmpty());
    }

    @Test
    public void messageAndMineTabs() {
        loginAs("13800000001", "123456");
        NavigationHomeActivity home = start(NavigationHomeActivity.class, new Intent());
        await(() -> tiles(home).getChildCount() == 6);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);

        // Item ids map to pager pages: item_shopping to page 1, the messages tab, and item_find to
        // page 2, the mine tab.
        nav.setSelectedItemId(R.id.item_shopping);
        NoScrollViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView notices = page(home, MessageFragment.class).findViewById(R.id.recycler_view);
        // SERVER is expected to return exactly one notification row.
        await(() -> notices.getChildCount() == 1);
        assertEquals("审核通知", ((TextView) notices.getChildAt(0).findViewById(R.id.tv_notification_name)).getText().toString());

        nav.setSelectedItemId(R.id.item_find);
        assertEquals(2, pager.getCurrentItem());
        View mine = page(home, MainFragment.class);
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("组长", ((TextView) mine.findViewById(R.id.tv_group_member)).getText().toString());
        assertEquals("一组", ((TextView) mine.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("13", ((TextView) mine.findViewById(R.id.tv_number_of_stores)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_is_it_certified).getVisibility());
        // The balance and pending amounts load separately, so each is awaited; they are shown as
        // doubles with the yuan suffix, for example 515.0元.
        await(() -> ((TextView) mine.findViewById(R.id.tv_balance_money)).getText().toString().equals("515.0元"));
        await(() -> ((TextView) mine.findViewById(R.id.tv_coming_soon_money)).getText().toString().equals("56.0元"));

        mine.findViewById(R.id.rl_merchant_list).performClick();
        awaitStarted(MyMerchantActivity.class);
        mine.findViewById(R.id.rl_promotion_revenue).performClick();
        awaitStarted(RevenuePromotionActivity.class);
        mine.findViewById(R.id.rl_setting).performClick();
        awaitStarted(SettingActivity.class);
        mine.findViewById(R.id.rl_authentication_information).performClick();
        awaitStarted(CertificationInformationChangeActivity.class);
        mine.findViewById(R.id.rl_team).performClick();
        awaitStarted(MyTeamActivity.class);
        mine.findViewById(R.id.tv_balance_money).performClick();
        awaitStarted(WalletHomeActivity.class);
    }

    @Test
    public void updateOfferedDownloadedAndInstalled() throws Exception {
        loginAs("13800000001", "123456");
        // This property points the update check at SERVER's version file; the finally block clears
        // it so that no later test is offered an update.
        System.setProperty("brilabex.update", SERVER.baseUrl() + "app/version/version.txt");
        try {
            start(NavigationHomeActivity.class, new Intent());
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The install intent is matched by its action, not by a class, because it targets the
            // system installer.
            Intent install = awaitStarted(i -> Intent.ACTION_VIEW.equals(i.getAction()));
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is downloaded under files/download with a fixed name; its bytes must
            // match SERVER's body, and the intent must carry the FileProvider7 URI for it.
            File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/yuduobao.apk");
            assertEquals("placeholder update apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
            assertEquals(FileProvider7.getUriForFile(RuntimeEnvironment.getApplication(), apk), install.getData());
        } finally {
            System.clearProperty("brilabex.update");
        }
    }

    @Test
    public void backTwiceLeavesAndPlusAddsAMerchant() {
        loginAs("13800000001", "123456");
        NavigationHomeActivity home = start(NavigationHomeActivity.class, new Intent());
        // The plus button opens the add-merchant device step.
        home.findViewById(R.id.iv_add).performClick();
        awaitStarted(AddShopActivity.class);

        // The first back press only warns; a second press straight after finishes the screen.
        home.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
