/*
 * Exercises the settings screen against the backend in SERVER: Alipay binding through a dialog,
 * WeChat unbinding and binding through WXEntryActivity's callback, the pay password with and
 * without a texted code, logout and cancelling the account. settings() logs in and waits for the
 * user's data before a test taps anything. Each change is checked on screen and again by a fresh
 * login, whose answer shows what the server kept.
 */
package brilabex.com.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.login.LoginActivity;
import brilabex.com.pay.SettingPayPasswordActivity;
import brilabex.com.util.MMKVHelper;
import brilabex.com.wxapi.WXEntryActivity;

/** Settings: Alipay and WeChat binding, pay password, logout, cancelling the account, lists. */
public class SettingsTest extends AppTest {

    /**
     * Waits until tv_isbind has text, the sign that the user's data has arrived, so no tap runs
     * before the screen reflects the server's state.
     */
    private SettingActivity settings(String phone) {
        loginAs(phone, "123456");
        SettingActivity s = start(SettingActivity.class, new Intent());
        await(() -> !text(s, R.id.tv_isbind).isEmpty());
        return s;
    }

    /**
     * Sets a field of the dialog shown last, which is the one the previous tap opened.
     */
    private static void inDialog(int id, String value) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(value);
    }

    @Test
    public void alipayBindAndUnbind() {
        SettingActivity s = settings("13800000001");
        assertEquals("未绑定", text(s, R.id.tv_isbind));
        click(s, R.id.rl_bind_alipay);
        inDialog(R.id.edit_ali_name, "张三");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Only the name is filled, so the empty account is refused and the same dialog is used for
        // the next try.
        assertEquals("请输入支付宝姓名或账号", toast());
        inDialog(R.id.edit_account, "zhangsan@example.com");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitToast("绑定成功");
        assertEquals("已绑定", text(s, R.id.tv_isbind));
        assertEquals("zhangsan@example.com", loginAs("13800000001", "123456").getData().getUserDto().getAlipayIdentity());

        click(s, R.id.rl_bind_alipay);
        assertEquals("支付宝账号已经绑定了", toast());

        click(s, R.id.rl_untie_alipay);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitToast("解绑成功");
        assertEquals("未绑定", text(s, R.id.tv_isbind));
        assertNull(loginAs("13800000001", "123456").getData().getUserDto().getAlipayIdentity());
    }

    @Test
    public void wechatUnbindThenBindAsksWechat() {
        SettingActivity s = settings("13800000001");
        // This user starts bound to WeChat, and a tap on the bound row unbinds with no confirm
        // dialog.
        await(() -> "已绑定".equals(text(s, R.id.tv_wechat_bind)));
        click(s, R.id.rl_bind_to_wechat);
        awaitToast("解绑成功");
        assertEquals("未绑定", text(s, R.id.tv_wechat_bind));
        assertNull(loginAs("13800000001", "123456").getData().getUserDto().getWxOpenOpenId());

        click(s, R.id.rl_bind_to_wechat);
        // Robolectric has no WeChat client installed, so binding stops at this toast; it is read
        // at once because it is shown during the tap itself.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat's granted answer, as it would reach the app
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode42";
        // The answer is fed to a freshly built WXEntryActivity, and the settings screen that is
        // already open must still learn of the result.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        awaitToast("绑定成功");
        assertEquals("已绑定", text(s, R.id.tv_wechat_bind));
        // The backend derives the stored open id from the code, here openid- followed by wxcode42.
        assertEquals("openid-wxcode42", loginAs("13800000001", "123456").getData().getUserDto().getWxOpenOpenId());
    }

    private static void setPassword(SettingPayPasswordActivity p, String password, String confirm) {
        type(p, R.id.edit_password, password);
        type(p, R.id.edit_confirm_password, confirm);
        click(p, R.id.tv_confirm);
    }

    @Test
    public void payPasswordFirstTimeThenWithCode() {
        // 13800000002 has no pay password yet, so the first change needs no texted code.
        SettingActivity s = settings("13800000002");
        click(s, R.id.rl_setting_pay_password);
        SettingPayPasswordActivity p = start(awaitStarted(SettingPayPasswordActivity.class));
        setPassword(p, "123456", "123457");
        assertEquals("两次密码填写不一致", toast());
        setPassword(p, "12345", "12345");
        // Five digits are refused, because the password must be exactly six digits.
        assertEquals("请设置六位纯数字密码", toast());
        setPassword(p, "246810", "246810");
        awaitToast("修改成功");
        assertEquals("246810", MMKVHelper.INSTANCE.decodeString("paymentPassword"));

        // now one is set: the texted code is needed
        SettingPayPasswordActivity again = start(SettingPayPasswordActivity.class, new Intent());
        setPassword(again, "135790", "135790");
        assertEquals("请输入验证码", toast());
        click(again, R.id.tv_verification_code);
        await(() -> SERVER.smsCode("13800000002") != null);
        // Picks a code certain to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(again, R.id.edit_code, SERVER.smsCode("13800000002").equals("000000") ? "111111" : "000000");
        setPassword(again, "135790", "135790");
        awaitToast("修改失败， 请重试");
        type(again, R.id.edit_code, SERVER.smsCode("13800000002"));
        setPassword(again, "135790", "135790");
        awaitToast("修改成功");
        assertEquals("135790", loginAs("13800000002", "123456").getData().getUserDto().getPaymentPassword());
    }

    @Test
    public void logoutClearsTheUser() {
        SettingActivity s = settings("13800000001");
        // The button with id tv_login is the logout button on this screen, and it asks for
        // confirmation in a dialog first.
        click(s, R.id.tv_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitStarted(LoginActivity.class);
        assertFalse(MMKVHelper.INSTANCE.decodeBoolean("isLogin"));
        assertEquals("", MMKVHelper.INSTANCE.decodeString("token"));
    }

    @Test
    public void cancelAccountAsksThenShowsTheAnswer() {
        SettingActivity s = settings("13800000005");
        // The row with id rl_logout cancels the account, asking through an AlertDialog whose
        // positive button confirms.
        s.findViewById(R.id.rl_logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("账号已注销");
        assertNull(SERVER.user("13800000005"));
        awaitStarted(LoginActivity.class);
        assertFalse(MMKVHelper.INSTANCE.decodeBoolean("isLogin"));
        assertEquals("", MMKVHelper.INSTANCE.decodeString("token"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void informationListsOpenWithTheirTitles() {
        SettingActivity s = settings("13800000001");
        click(s, R.id.rl_add1);
        // Both list rows open the same activity, told apart only by the title it shows.
        assertEquals("个人信息手机清单", text(start(awaitStarted(PersonMessageActivity.class)), R.id.tv_policy));
        click(s, R.id.rl_add2);
        assertEquals("第三方信息共享清单", text(start(awaitStarted(PersonMessageActivity.class)), R.id.tv_policy));
    }
}
