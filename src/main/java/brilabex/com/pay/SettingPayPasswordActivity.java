/*
 * Screen for setting or changing the payment password. baseInitView reads the locally stored
 * paymentPassword value. If it is empty, rlMerchantList1 is hidden and the new password is
 * submitted with an empty code. Otherwise the user must request a code through sendCode and enter
 * it. Both paths check the two entries, call upUserPaymentPassword, and on a 200 response cache
 * the password and close the screen, while MyCountDownTimer locks the resend button for 60 seconds
 * after each request.
 */
package brilabex.com.pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.SettingPayPassword;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class SettingPayPasswordActivity extends BaseActivity {

    Timer timer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;
    @BindView(R.id.tv_setting_pwd)
    TextView tvSettingPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_merchant_list1)
    RelativeLayout rlMerchantList1;
    @BindView(R.id.tv_zhuxiao)
    TextView tvZhuxiao;
    @BindView(R.id.tv_merchant_list11)
    TextView tvMerchantList11;
    @BindView(R.id.tv_promotion_revenue1)
    TextView tvPromotionRevenue1;
    @BindView(R.id.rl_promotion_revenue1)
    RelativeLayout rlPromotionRevenue1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_zhuxiao)
    RelativeLayout rlZhuxiao;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected void baseInitData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any listener or timer touches the bound views, because they are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitView() {
        // Runs for 60 000 ms with a tick every 1 000 ms; it is shared by every tap on the resend
        // button, and calling start again restarts the full minute.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getManager().finishActivity();
            }
        });
        // An empty stored value means no payment password has been set yet; this line needs
        // decodeString to return a non-null string for the key, or isEmpty would throw.
        if (MMKVHelper.INSTANCE.decodeString("paymentPassword").isEmpty()) {
            // A first-time setting takes no code, so this row is hidden and an empty string is
            // sent in place of the code.
            rlMerchantList1.setVisibility(View.GONE);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order and stop at the first failure: an empty field, a
                    // mismatch, then a length other than six. For example, 123456 and 123457 fail
                    // at the mismatch, and text with spaces around 123456 passes because every
                    // check uses trimmed text.
                    if (editPassword.getText().toString().trim().isEmpty() || editConfirmPassword.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写支付密码");
                    } else if (!editPassword.getText().toString().trim().equals(editConfirmPassword.getText().toString().trim())) {
                        ToastUtil.showToast("两次密码填写不一致");
                    } else if (!(editPassword.getText().toString().trim().length() == 6
                            && editConfirmPassword.getText().toString().trim().length() == 6)) {
                        ToastUtil.showToast("请设置六位纯数字密码");
                    } else {

                        // The API method receives the trimmed password, an empty code and the
                        // endpoint path as a plain argument.
                        EduApiServerKt.getEduApi()
                                .upUserPaymentPassword(editPassword.getText().toString().trim(), "", "/user/upUserPaymentPassword")
                                .compose(RxHttpResponseCompat.toMain())
                                .subscribe(new BaseSubscriber<SettingPayPassword>(SettingPayPasswordActivity.this) {
                                    @Override
                                    public void onNext(SettingPayPassword settingPayPassword) {
                                        // Only response code 200 counts as success. Caching the
                                        // password makes the next visit to this screen take the
                                        // code-required branch.
                                        if (settingPayPassword.getCode() == 200) {
                                            ToastUtil.showToast("修改成功");
                                            MMKVHelper.INSTANCE.putData("paymentPassword", editPassword.getText().toString().trim());
                                            ActivityUtil.getManager().finishActivity();
                                        } else {
                                            ToastUtil.showToast("修改失败， 请重试");
                                        }
                                    }
                                });
                    }
                }
            });
        } else {
            tvVerificationCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The countdown starts before the request is sent, so the button locks even if
                    // sendCode fails.
                    myCountDownTimer.start();
                    sendCode();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same checks as the first-time path, preceded by a check that a code
                    // was entered.
                    if (editCode.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请输入验证码");
                    } else if (editPassword.getText().toString().trim().isEmpty() || editConfirmPassword.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写支付密码");
                    } else if (!editPassword.getText().toString().trim().equals(editConfirmPassword.getText().toString().trim())) {
                        ToastUtil.showToast("两次密码填写不一致");
                    } else if (!(editPassword.getText().toString().trim().length() == 6
                            && editConfirmPassword.getText().toString().trim().length() == 6)) {
                        ToastUtil.showToast("请设置六位纯数字密码");
                    } else {
                        // Sends the trimmed code the user typed together with the trimmed new
                        // password.
                        EduApiServerKt.getEduApi()
                                .upUserPaymentPassword(editPassword.getText().toString().trim(), editCode.getText().toString().trim(), "/user/upUserPaymentPassword")
                                .compose(RxHttpResponseCompat.toMain())
                                .subscribe(new BaseSubscriber<SettingPayPassword>(SettingPayPasswordActivity.this) {
                                    @Override
                                    public void onNext(SettingPayPassword settingPayPassword) {
                                        if (settingPayPassword.getCode() == 200) {
                                            ToastUtil.showToast("修改成功");
                                            MMKVHelper.INSTANCE.putData("paymentPassword", editPassword.getText().toString().trim());
                                            ActivityUtil.getManager().finishActivity();
                                        } else {
                                            ToastUtil.showToast("修改失败， 请重试");
                                        }
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Requests a verification code. onNext ignores the response, and errors go to BaseSubscriber's
     * own handling because this class does not override it.
     */
    protected void sendCode() {
        EduApiServerKt.getEduApi()
                .getUpUserPaymentPasswordSmsCode("/user/getUpUserPaymentPasswordSmsCode")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<SettingPayPassword>(SettingPayPasswordActivity.this) {
                    @Override
                    public void onNext(SettingPayPassword settingPayPassword) {

                    }
                });
    }

    private void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Drives the resend button's label and clickability; both callbacks skip view updates once the
     * activity is finishing.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                tvVerificationCode.setClickable(false);
                // Shows whole seconds left using integer division; for example, 45 300 ms left
                // shows 45 followed by the retry suffix.
                tvVerificationCode.setText((millisUntilFinished / 1000) + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                // Restores the label and re-enables clicks so that another code can be requested.
                tvVerificationCode.setText("重新获取");
                tvVerificationCode.setClickable(true);
            }
        }
    }
}
