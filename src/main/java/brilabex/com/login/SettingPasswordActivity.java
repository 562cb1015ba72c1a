/*
 * The registration password screen. baseInitView reads the number and code that the code step
 * passed on, and wires the button. The button requires both passwords to be non-empty and equal.
 * register then posts /user/register, and only after code 200 does it log in by password with the
 * same number and password. A successful login stores the user through
 * LoginReceivedCodeActivity.loggedIn and opens the real-name form.
 */
package brilabex.com.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BaseBean;
import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.ToastUtil;
import butterknife.BindView;

/**
 * Last step of registration: the new user's password, entered twice. Registers phoneNumber with
 * the code from the previous step, then logs in and goes on to the real-name information.
 */
public class SettingPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_number)
    ImageView ivNumber;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.view43)
    View view43;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.iv_rock)
    ImageView ivRock;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void baseInitView() {
        // These keys match the map that LoginReceivedCodeActivity passes when it routes a new user
        // here.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        String smsCode = getIntent().getStringExtra("smsCode");
        tvWelcome.setText("设置登录密码");
        ivBack.setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        tvLogin.setOnClickListener(v -> {
            String password = editPassword.getText().toString().trim();
            String confirm = editConfirmPassword.getText().toString().trim();
            // Both texts are trimmed, so spaces alone count as empty. There is no rule for length
            // or content.
            if (password.isEmpty() || confirm.isEmpty()) {
                ToastUtil.showToast("请填写密码");
            } else if (!password.equals(confirm)) {
                ToastUtil.showToast("两次密码填写不一致");
            } else {
                register(phoneNumber, smsCode, password);
            }
        });
    }

    private void register(String phoneNumber, String smsCode, String password) {
        // The code from the previous step is checked by the server here, not on the phone.
        EduApiServerKt.getEduApi().userRegister(phoneNumber, smsCode, password, "/user/register")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On a failed registration the message is shown and the screen stays open,
                        // with nothing stored.
                        if (baseBean.code != 200) {
                            ToastUtil.showToast(baseBean.message);
                            return;
                        }
                        // The login runs inside the registration's onNext, so it is sent only
                        // after the account exists.
                        EduApiServerKt.getEduApi().userLoginAccountPassword(phoneNumber, password, "/user/login/accountPassword")
                                .compose(RxHttpResponseCompat.toMain())
                                .subscribe(new BaseSubscriber<PasswordLoginBean>(SettingPasswordActivity.this) {
                                    @Override
                                    public void onNext(PasswordLoginBean bean) {
                                        if (bean.getCode() == 200) {
                                            // The password is stored as entered, unlike login by
                                            // code, which stores an empty one.
                                            LoginReceivedCodeActivity.loggedIn(bean, phoneNumber, password, "/certification/information");
                                        } else {
                                            ToastUtil.showToast(bean.getMessage());
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    protected void baseInitData() {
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
