/*
 * Drives sign-up against the backend in SERVER: a new number passes the texted-code and password
 * screens to the real-name form and then home, a registered number is sent to login, and a
 * logged-in user reaches the same form from the Mine tab. Each screen is started by hand from the
 * Intent the one before launched, so the steps run strictly in order.
 */
package brilabex.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.fragment.MainFragment;
import brilabex.com.util.MMKVHelper;

/** Registration through the code screen and the password screen, and the real-name form. */
public class RegisterTest extends AppTest {

    @Test
    public void newNumberRegistersAndLogsIn() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        settle();
        assertEquals(null, nextStarted());   // nothing is checked before the tap
        type(register, R.id.edit_number, "13900000009");
        click(register, R.id.tv_get_verification_code);
        Intent next = awaitStarted(LoginReceivedCodeActivity.class);
        // The default is true, so this passes only if the number screen put the extra explicitly
        // as false for an unknown number.
        assertFalse(next.getBooleanExtra("flagUserExist", true));
        assertEquals("13900000009", next.getStringExtra("phoneNumber"));

        LoginReceivedCodeActivity code = start(next);
        // The code is created by the server after the tap; polling until it exists keeps a null
        // from being typed.
        await(() -> SERVER.smsCode("13900000009") != null);
        // No submit tap follows, so entering the code alone must lead on to the password screen.
        type(code, R.id.verificationCodeEditText, SERVER.smsCode("13900000009"));
        SettingPasswordActivity password = start(awaitStarted(SettingPasswordActivity.class));

        type(password, R.id.edit_password, "abc12345");
        // Both fields are filled but differ, so the mismatch check is reached before any emptiness
        // check.
        type(password, R.id.edit_confirm_password, "abc12346");
        click(password, R.id.tv_login);
        assertEquals("两次密码填写不一致", toast());
        type(password, R.id.edit_password, "");
        click(password, R.id.tv_login);
        assertEquals("请填写密码", toast());

        type(password, R.id.edit_password, "abc12346");
        click(password, R.id.tv_login);
        CertificationInformationActivity form = start(awaitStarted(CertificationInformationActivity.class));
        // All three earlier screens must finish so that going back from the form does not return
        // into sign-up.
        assertTrue(register.isFinishing() && code.isFinishing() && password.isFinishing());
        assertEquals("13900000009", MMKVHelper.INSTANCE.decodeString("phoneNumber"));
        assertNotNull(SERVER.user("13900000009"));

        fillRealName(form, "13900000009");
        awaitStarted(NavigationHomeActivity.class);
        assertEquals(1, MMKVHelper.INSTANCE.decodeInt("authStatus"));
    }

    /**
     * Fills every field with valid values and waits only for the submitted toast, not for a next
     * screen, because the sign-up form goes on to home while the change form just finishes.
     */
    private static void fillRealName(CertificationInformationActivity form, String contact) {
        type(form, R.id.edit_name, "李四");
        click(form, R.id.btnMan);
        type(form, R.id.edit_contact_information, contact);
        type(form, R.id.edit_id_number, "110101199001011234");
        click(form, R.id.tv_authenticate_now);
        awaitToast("实名信息已提交");
    }

    @Test
    public void registeredNumberIsSentToLogin() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.edit_number, "13800000001");
        click(register, R.id.tv_get_verification_code);
        // 13800000001 is already registered, so the tap shows a toast instead of starting the code
        // screen.
        awaitToast("手机号已被注册，请前往登录");
        click(register, R.id.tv_to_login);
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void realNameInformationCertifiesTheUser() {
        loginAs("13800000002", "123456");
        NavigationHomeActivity home = start(NavigationHomeActivity.class, new Intent());
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_find);
        View mine = mine(home);
        // This user is not yet certified, so the badge is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.iv_is_it_certified).getVisibility());
        mine.findViewById(R.id.rl_authentication_information).performClick();
        CertificationInformationActivity form = start(awaitStarted(CertificationInformationChangeActivity.class));

        click(form, R.id.tv_authenticate_now);
        assertEquals("请填写姓名", toast());
        fillRealName(form, "13800000002");
        assertEquals(1, MMKVHelper.INSTANCE.decodeInt("authStatus"));
        assertTrue(form.isFinishing());
        assertNull(nextStarted());   // back to the Mine tab, not a new home

        NavigationHomeActivity again = start(NavigationHomeActivity.class, new Intent());
        ((BottomNavigationView) again.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_find);
        assertEquals(View.VISIBLE, mine(again).findViewById(R.id.iv_is_it_certified).getVisibility());
        // the backend keeps it: a fresh login reads authStatus 1
        assertEquals(1, loginAs("13800000002", "123456").getData().getUserDto().getAuthStatus());
    }

    /**
     * Returns the root view of the first MainFragment added to the home screen, failing the test
     * if there is none, as when the tab holding it was never selected.
     */
    private static View mine(NavigationHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
