/*
 * Taps the agreement links on the login screen and rows on the settings screen, and checks each
 * opened page by the title it shows in tv_policy. Each opens() call leaves its page started, and
 * the next call taps the same source activity again.
 */
package brilabex.com.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.login.LoginActivity;

/** The agreement links of the login screen and the settings rows open their pages. */
public class PolicyTest extends AppTest {

    private static void opens(Activity from, int id, Class<? extends Activity> page, String title) {
        click(from, id);
        Activity shown = start(awaitStarted(page));
        assertEquals(title, text(shown, R.id.tv_policy));
    }

    @Test
    public void loginLinksOpenTheirPages() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        opens(login, R.id.tv_use_privacy_agreement_code, UsePolicyActivity.class, "使用协议");
        opens(login, R.id.tv_user_agreement_code, UserPolicyActivity.class, "用户协议");
        opens(login, R.id.tv_privacy_agreement_password, PrivacyActivity.class, "隐私政策");
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        loginAs("13800000001", "123456");
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // The row ids do not match their pages: rl_promotion_revenue opens the privacy page and
        // rl_promotion_revenue1 the about page.
        opens(settings, R.id.rl_promotion_revenue, PrivacyActivity.class, "隐私政策");
        opens(settings, R.id.rl_user_agreement, UserPolicyActivity.class, "用户协议");
        click(settings, R.id.rl_promotion_revenue1);
        Activity about = start(awaitStarted(AboutUsActivity.class));
        assertEquals("版本 1.0", text(about, R.id.tv_version));
    }
}
