/*
 * Drives the login screen's two modes. passwordTab opens a fresh login screen, switches to the
 * password tab, fills phone and password, optionally ticks the policy and presses login, after
 * which the tests check the stored user fields or a refusal toast. The code path checks the number
 * format and moves to the code screen with a flag for an existing user. It then reads the texted
 * code from SERVER and enters a wrong code before the right one.
 */
package brilabex.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.util.MMKVHelper;

/** Password login and code login from the login screen. */
public class LoginTest extends AppTest {

    /**
     * A new login screen is started on every call, so each refusal case runs on a fresh screen.
     */
    private LoginActivity passwordTab(String phone, String password, boolean agree) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_password_login);
        type(login, R.id.edit_password_number, phone);
        type(login, R.id.edit_password, password);
        if (agree) {
            click(login, R.id.tv_agree_policy_password);
        }
        click(login, R.id.tv_login);
        return login;
    }

    @Test
    public void passwordLoginStoresUserAndOpensHome() {
        passwordTab("13800000001", "123456", true);
        awaitStarted(NavigationHomeActivity.class);
        assertFalse(MMKVHelper.INSTANCE.decodeString("token").isEmpty());
        assertEquals("张三", MMKVHelper.INSTANCE.decodeString("realName"));
        assertEquals("组长", MMKVHelper.INSTANCE.decodeString("roleName"));
        assertEquals("一组", MMKVHelper.INSTANCE.decodeString("groupName"));
        assertEquals(4L, MMKVHelper.INSTANCE.decodeLong("deptId"));
        // The balance is stored as a double and compared with a small tolerance.
        assertEquals(515.0, MMKVHelper.INSTANCE.decodeDouble("balance"), 0.001);
        assertTrue(MMKVHelper.INSTANCE.decodeBoolean("isLogin"));
    }

    @Test
    public void passwordLoginRefusals() {
        passwordTab("13800000001", "999999", true);
        awaitToast("账号或密码错误，请重试");
        passwordTab("13900000000", "123456", true);
        awaitToast("手机号未注册");
        // The local checks fire at once, in this order: empty fields, then phone format (ten
        // digits here), then the unticked policy; only the two server refusals above are awaited.
        passwordTab("", "123456", true);
        assertEquals("手机号或密码不能为空", toast());
        passwordTab("1380000000", "123456", true);
        assertEquals("请输入正确格式的手机号", toast());
        passwordTab("13800000001", "123456", false);
        assertEquals("请先查看并同意用户隐私协议", toast());
        // Pending work is settled before checking that no refused attempt left a token behind.
        settle();
        assertTrue(MMKVHelper.INSTANCE.decodeString("token").isEmpty());
    }

    @Test
    public void codeLoginWithTheTextedCode() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edit_number, "1380000000");
        click(login, R.id.tv_next_step);
        // A ten-digit number shows the inline tip instead of moving on.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_tip_number).getVisibility());

        type(login, R.id.edit_number, "13800000002");
        click(login, R.id.tv_agree_policy_code);
        click(login, R.id.tv_next_step);
        Intent next = awaitStarted(LoginReceivedCodeActivity.class);
        // This number belongs to an existing user, so the code screen is told so.
        assertTrue(next.getBooleanExtra("flagUserExist", false));

        LoginReceivedCodeActivity code = start(next);
        // The code is sent once the code screen starts, and the countdown text shows that it was
        // sent.
        await(() -> SERVER.smsCode("13800000002") != null);
        await(() -> ((TextView) code.findViewById(R.id.tv_countdown)).getText().toString().endsWith("s后重新发送"));
        String sms = SERVER.smsCode("13800000002");

        // Picks a wrong code that can never equal the texted one.
        String wrong = sms.equals("000000") ? "111111" : "000000";
        type(code, R.id.verificationCodeEditText, wrong);
        awaitToast("验证码错误");
        // Typing the full code submits it with no button press.
        type(code, R.id.verificationCodeEditText, sms);
        awaitStarted(NavigationHomeActivity.class);
        assertTrue(login.isFinishing() && code.isFinishing());   // back from home leaves the app
        assertEquals("李四", MMKVHelper.INSTANCE.decodeString("realName"));
        assertNotNull(MMKVHelper.INSTANCE.decodeString("token"));
    }
}
