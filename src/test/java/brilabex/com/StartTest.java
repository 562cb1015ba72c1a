/*
 * Drives the launcher screen: on the first start it shows a consent dialog, and the confirm or
 * cancel button decides between opening login and finishing. The stored privacyAgreed and isLogin
 * flags let a later start skip the dialog and choose login or home. Each test starts StartActivity
 * and then follows the activity it launches.
 */
package brilabex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.login.LoginActivity;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;

/** The launcher: privacy consent on first start, then login or home. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensLoginWithBothTabs() {
        StartActivity start = start(StartActivity.class, new android.content.Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming must both close the launcher and queue the login screen that the next step
        // waits for.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(start.isFinishing());

        LoginActivity login = start(awaitStarted(LoginActivity.class));
        // The login screen opens on the code tab; the password tab link swaps which of the two
        // layouts is visible.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_code_login).getVisibility());
        click(login, R.id.tv_password_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_password_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rl_code_login).getVisibility());

        // a later start skips the dialog
        ShadowDialog.reset();
        start(StartActivity.class, new android.content.Intent());
        assertNull(ShadowDialog.getLatestDialog());
        awaitStarted(LoginActivity.class);
        // a route given as a whole address opens the same screen
        CCRouter.INSTANCE.navigate("arouter://m.aliyun.com/login/home");
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void declinedConsentClosesTheApp() {
        StartActivity start = start(StartActivity.class, new android.content.Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(start.isFinishing());
        assertNull(nextStarted());
        // Declining must not record consent.
        assertTrue(!MMKVHelper.INSTANCE.decodeBoolean("privacyAgreed"));
    }

    @Test
    public void loggedInUserGoesHome() {
        // Both flags are set before the start, so the launcher opens home rather than login.
        MMKVHelper.INSTANCE.putData("privacyAgreed", true);
        MMKVHelper.INSTANCE.putData("isLogin", true);
        start(StartActivity.class, new android.content.Intent());
        awaitStarted(NavigationHomeActivity.class);
    }
}
