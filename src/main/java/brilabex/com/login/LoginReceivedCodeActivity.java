/*
 * The code step of login and registration. baseInitView reads the phone number and the user-exists
 * flag, then wires resend and code entry. baseInitData asks for the first code, and each
 * successful request starts a 60-second countdown that hides the resend text. A finished code
 * either logs an existing user in through loggedIn, or hands the number and code to the password
 * screen. saveUser is shared with the password login and with SettingPasswordActivity through
 * loggedIn.
 */
package brilabex.com.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lkx.library.CodeEditView;

import java.util.HashMap;
import java.util.Map;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BaseBean;
import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import butterknife.BindView;

/**
 * Code step of login and registration. On opening it asks the backend to text a code to
 * phoneNumber and counts down before another may be asked for. A full code logs an existing
 * user in; a new user goes on to set a password with it.
 */
public class LoginReceivedCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_to_code)
    TextView tvToCode;
    @BindView(R.id.verificationCodeEditText)
    CodeEditView verificationCodeEditText;
    @BindView(R.id.tv_can_not_receive)
    TextView tvCanNotReceive;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    /**
     * The number that every request from this screen sends as userName.
     */
    String phoneNumber;
    boolean flagUserExist;
    /**
     * Non-null from the moment a countdown starts until it finishes. It doubles as the flag that
     * blocks a resend while the countdown runs.
     */
    private CountDownTimer timer;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_received_code;
    }

    @Override
    protected void baseInitView() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        flagUserExist = getIntent().getBooleanExtra("flagUserExist", false);
        tvWelcome.setText(flagUserExist ? "验证码登录" : "注册");
        tvToCode.setText("验证码已发送至 " + phoneNumber);
        ivBack.setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        tvCanNotReceive.setOnClickListener(v -> {
            // While a countdown runs, the tap does nothing. If an earlier request failed, timer is
            // still null, so the tap asks again.
            if (timer == null) {
                sendCode();
            }
        });
        // Runs onCodeEntered with the code once input in the code boxes ends.
        verificationCodeEditText.setOnInputEndCallBack(this::onCodeEntered);
    }

    @Override
    protected void baseInitData() {
        // The first code is requested as soon as the screen opens, without a tap.
        sendCode();
    }

    private void sendCode() {
        EduApiServerKt.getEduApi().getLoginSmsCode(phoneNumber, "/user/getLoginSmsCode")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a successful request starts the countdown. On a failure the
                        // server's message is shown and timer stays null, so a resend is allowed
                        // at once.
                        if (baseBean.code == 200) {
                            startCountdown();
                        } else {
                            ToastUtil.showToast(baseBean.message);
                        }
                    }
                });
    }

    private void startCountdown() {
        tvCanNotReceive.setVisibility(View.GONE);
        // Runs 60000 ms, ticking every 1000 ms. onTick divides the remaining milliseconds down to
        // whole seconds, so 45300 ms shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // Clearing timer before showing the resend text again is what lets the next tap
                // through.
                timer = null;
                tvCountdown.setText("");
                tvCanNotReceive.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onCodeEntered(String code) {
        // A new user's code is not checked here. It travels with the number to the password
        // screen, whose registration request sends it to the server.
        if (!flagUserExist) {
            Map<String, Object> map = new HashMap<>();
            map.put("phoneNumber", phoneNumber);
            map.put("smsCode", code);
            CCRouter.INSTANCE.navigate("/setting/password", map);
            ActivityUtil.getManager().finishActivity();
            return;
        }
        // An existing user logs in with the number and the code in one request.
        EduApiServerKt.getEduApi().userLoginSmsCode(phoneNumber, code, "/user/login/smsCode")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<PasswordLoginBean>(this) {
                    @Override
                    public void onNext(PasswordLoginBean bean) {
                        if (bean.getCode() == 200) {
                            // Login by code has no password, so an empty one is stored.
                            loggedIn(bean, phoneNumber, "", "/home/index");
                        } else {
                            // A rejected code clears the boxes so the user can type it again.
                            verificationCodeEditText.setText("");
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the user as the password login does, then opens next and closes the login and
     * register screens with this one.
     */
    static void loggedIn(PasswordLoginBean bean, String phoneNumber, String password, String next) {
        ToastUtil.showToast("登录成功");
        // The user is stored before navigating. The token in MMKV is read by the client's
        // interceptor on every request, so next's first requests already carry it.
        saveUser(bean, phoneNumber, password);
        CCRouter.INSTANCE.navigate(next);
        // Closes the login and register screens by class, then the current one, so back from next
        // does not return to the login flow.
        ActivityUtil.getManager().finishActivity(LoginActivity.class);
        ActivityUtil.getManager().finishActivity(RegisterActivity.class);
        ActivityUtil.getManager().finishActivity();
    }

    /**
     * The MMKV keys the password login writes for the logged-in user.
     */
    public static void saveUser(PasswordLoginBean bean, String phoneNumber, String password) {
        // Expects the data and userDto of a successful response. Both callers call only on code
        // 200.
        PasswordLoginBean.DataBean.UserDtoBean user = bean.getData().getUserDto();
        // Alipay is stored only when both name and identity are non-empty. Otherwise the keys keep
        // any earlier values.
        if (!TextUtils.isEmpty(user.getAlipayName()) && !TextUtils.isEmpty(user.getAlipayIdentity())) {
            MMKVHelper.INSTANCE.putData("alipayName", user.getAlipayName());
            MMKVHelper.INSTANCE.putData("alipayIdentity", user.getAlipayIdentity());
            MMKVHelper.INSTANCE.putData("isBind", "已绑定");
        }
        // Likewise, the WeChat id and weChatBind are written only when the id is present.
        if (!TextUtils.isEmpty(user.getWxOpenOpenId())) {
            MMKVHelper.INSTANCE.putData("wxOpenOpenId", user.getWxOpenOpenId());
            MMKVHelper.INSTANCE.putData("weChatBind", true);
        }
        MMKVHelper.INSTANCE.putData("phoneNumber", phoneNumber);
        MMKVHelper.INSTANCE.putData("password", password);
        MMKVHelper.INSTANCE.putData("userId", user.getId());
        // The department is optional. Without it, deptId, deptPid and groupName are left as they
        // were.
        if (user.getDept() != null) {
            MMKVHelper.INSTANCE.putData("deptId", user.getDept().getId());
            MMKVHelper.INSTANCE.putData("deptPid", user.getDept().getPid());
            MMKVHelper.INSTANCE.putData("groupName", user.getDept().getName());
        }
        MMKVHelper.INSTANCE.putData("icon", user.getIcon());
        MMKVHelper.INSTANCE.putData("isLogin", true);
        if (user.getRealName() != null) {
            MMKVHelper.INSTANCE.putData("realName", user.getRealName());
        }
        // getRole() is used without a check, so the response must carry a role.
        MMKVHelper.INSTANCE.putData("roleName", user.getRole().getRoleName());
        MMKVHelper.INSTANCE.putData("authStatus", user.getAuthStatus());
        MMKVHelper.INSTANCE.putData("userName", user.getUserName());
        MMKVHelper.INSTANCE.putData("balance", user.getBalance());
        MMKVHelper.INSTANCE.putData("token", bean.getData().getToken());
        // A missing payment password is stored as an empty string.
        MMKVHelper.INSTANCE.putData("paymentPassword", user.getPaymentPassword() == null ? "" : user.getPaymentPassword());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to this screen's views after it is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
