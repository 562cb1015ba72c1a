/*
 * Runs a login screen with two tabs. The code tab checks whether a phone number is registered and
 * then opens a code-entry route. The password tab checks registration, logs in and caches the
 * returned user profile through MMKVHelper. baseInitView wires the agreement toggles, policy
 * links, masking toggle and tab switching, then calls codeLogin and passwordLogin to attach the
 * submit handlers. Each tab's submit is blocked until its own agreement flag is set. Both submit
 * paths call getFlagUserExist first, and the password path starts the login request only inside
 * that callback, so login runs only for registered numbers.
 */
package brilabex.com.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.FlagUserExistBean;
import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_new_user)
    TextView tvNewUser;
    @BindView(R.id.iv_rock)
    ImageView ivRock;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.edit_password_number)
    EditText editPasswordNumber;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register_password)
    TextView tvRegisterPassword;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_tip_number)
    TextView tvTipNumber;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_number)
    ImageView ivNumber;
    @BindView(R.id.rl_code_login)
    RelativeLayout rlCodeLogin;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view_password)
    View viewPassword;
    @BindView(R.id.view43)
    View view43;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_user_agreement_code)
    TextView tvUserAgreementCode;
    @BindView(R.id.tv_privacy_agreement_code)
    TextView tvPrivacyAgreementCode;
    @BindView(R.id.tv_agree_password)
    TextView tvAgreePassword;
    @BindView(R.id.tv_use_privacy_agreement_code)
    TextView tvUsePrivacyAgreementCode;
    @BindView(R.id.tv_use_privacy_agreement_password)
    TextView tvUsePrivacyAgreementPassword;
    @BindView(R.id.tv_user_agreement_password)
    TextView tvUserAgreementPassword;
    @BindView(R.id.tv_privacy_agreement_password)
    TextView tvPrivacyAgreementPassword;
    @BindView(R.id.tv_agree_policy_code)
    TextView tvAgreePolicyCode;
    @BindView(R.id.tv_agree_policy_password)
    TextView tvAgreePolicyPassword;
    /**
     * Parameters handed to the code-entry route. It lives as long as the activity, but both keys
     * it ever holds are overwritten on every successful check, so no stale entries carry over
     * between taps.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Trimmed inputs are captured here rather than in locals so the nested network callbacks can
     * read them later. They always hold the values from the most recent login tap.
     */
    String passwordNumber;
    String password;
    /**
     * Tracks whether the password text is shown. It starts false, so the first tap on the eye icon
     * switches to plain text.
     */
    boolean visible = false;
    /**
     * The two tabs keep separate consent flags, so agreeing on one tab does not satisfy the check
     * on the other.
     */
    boolean isCodeAgree = false;
    boolean isPasswordAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to this activity's views. Every listener set in
        // baseInitView dereferences these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        // Both tabs live in this single layout and are switched by visibility, not by separate
        // screens.
        return R.layout.activity_password_login;
    }

    @Override
    protected void baseInitView() {
        // Each tap flips the flag and swaps the background, so the drawable always mirrors
        // isCodeAgree. Only this flag is checked by tvNextStep.
        tvAgreePolicyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCodeAgree) {
                    isCodeAgree = true;
                    tvAgreePolicyCode.setBackgroundResource(R.drawable.shape_login_btn);
                } else {
                    isCodeAgree = false;
                    tvAgreePolicyCode.setBackgroundResource(R.mipmap.ic_disagree);
                }
            }
        });

        tvUsePrivacyAgreementCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This route ("/use/policy") differs from the "/user/policy" route opened below.
                // Each tab has its own copy of the three policy links, pointing at the same three
                // routes.
                CCRouter.INSTANCE.navigate("/use/policy");
            }
        });

        tvUsePrivacyAgreementPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/use/policy");
            }
        });

        tvUserAgreementCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/user/policy");
            }
        });

        tvPrivacyAgreementCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/privacy/home");
            }
        });

        tvAgreePolicyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the code tab, but it drives isPasswordAgree, the flag checked by
                // tvLogin.
                if (!isPasswordAgree) {
                    isPasswordAgree = true;
                    tvAgreePolicyPassword.setBackgroundResource(R.drawable.shape_login_btn);
                } else {
                    isPasswordAgree = false;
                    tvAgreePolicyPassword.setBackgroundResource(R.mipmap.ic_disagree);
                }
            }
        });

        tvUserAgreementPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/user/policy");
            }
        });

        tvPrivacyAgreementPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/privacy/home");
            }
        });

        ivVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between a masking and a non-masking transformation on editPassword and
                // keeps visible in step. The text itself is never changed, only how it is drawn.
                if (visible) {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    visible = false;
                } else {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    visible = true;
                }
            }
        });
        // Initial state matches the tvCodeLogin click handler below, so the code tab starts
        // selected with its label and underline in the highlight colour and the password tab
        // greyed. Change both places together.
        tvTipNumber.setVisibility(View.GONE);
        rlCodeLogin.setVisibility(View.VISIBLE);
        rlPasswordLogin.setVisibility(View.GONE);
        tvCodeLogin.setTextColor(Color.parseColor("#FF1240BB"));
        view2.setBackgroundColor(Color.parseColor("#FF1240BB"));
        tvPasswordLogin.setTextColor(Color.parseColor("#666666"));
        viewPassword.setBackgroundColor(Color.parseColor("#666666"));
        tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlCodeLogin.setVisibility(View.VISIBLE);
                rlPasswordLogin.setVisibility(View.GONE);
                tvCodeLogin.setTextColor(Color.parseColor("#FF1240BB"));
                view2.setBackgroundColor(Color.parseColor("#FF1240BB"));
                tvPasswordLogin.setTextColor(Color.parseColor("#666666"));
                viewPassword.setBackgroundColor(Color.parseColor("#666666"));
            }
        });
        tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mirror of the code-tab handler: it hides the code panel, shows the password
                // panel and swaps which label and underline get the highlight colour.
                rlCodeLogin.setVisibility(View.GONE);
                rlPasswordLogin.setVisibility(View.VISIBLE);
                tvCodeLogin.setTextColor(Color.parseColor("#666666"));
                tvPasswordLogin.setTextColor(Color.parseColor("#FF1240BB"));
                view2.setBackgroundColor(Color.parseColor("#666666"));
                viewPassword.setBackgroundColor(Color.parseColor("#FF1240BB"));
            }
        });

        // Both handlers are attached once, after the shared toggles, so every listener exists
        // before the user can interact with the screen.
        codeLogin();
        passwordLogin();
    }

    private void passwordLogin() {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed before validation, so " 13812345678 " passes as 11
                // characters.
                passwordNumber = editPasswordNumber.getText().toString().trim();
                password = editPassword.getText().toString().trim();
                // Checks run in a fixed order: empty fields, then length, then consent. The length
                // test counts characters, not digits. For example, "1381234567" (10 characters)
                // shows the format toast, and consent is only checked once both fields pass.
                if (passwordNumber.isEmpty() || password.isEmpty()) {
                    ToastUtil.showToast("手机号或密码不能为空");
                } else if (passwordNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确格式的手机号");
                } else if (!isPasswordAgree) {
                    ToastUtil.showToast("请先查看并同意用户隐私协议");
                } else {
                    // Clears session keys before any request. A failed or rejected login therefore
                    // leaves no earlier token or isLogin flag behind. Keys not listed here, such
                    // as password, userId and icon, keep their old values until a successful login
                    // overwrites them.
                    MMKVHelper.INSTANCE.removeKey("isLogin");
                    MMKVHelper.INSTANCE.removeKey("authStatus");
                    MMKVHelper.INSTANCE.removeKey("groupName");
                    MMKVHelper.INSTANCE.removeKey("userName");
                    MMKVHelper.INSTANCE.removeKey("balance");
                    MMKVHelper.INSTANCE.removeKey("token");
                    MMKVHelper.INSTANCE.removeKey("deptId");
                    MMKVHelper.INSTANCE.removeKey("deptPid");
                    // The registration check comes first. This subscriber does not override
                    // onError, so failures of this request are left to BaseSubscriber's own
                    // handling.
                    EduApiServerKt.getEduApi().getFlagUserExist(passwordNumber, "/user/flagUserExist")
                            .compose(RxHttpResponseCompat.toMain())
                            .subscribe(new BaseSubscriber<FlagUserExistBean>(LoginActivity.this) {
                                @Override
                                public void onNext(FlagUserExistBean flagUserExistBean) {
                                    // isData() true means the number is registered. Only then is
                                    // the account/password request started. Otherwise the user
                                    // sees the not-registered toast and no login is attempted.
                                    if (flagUserExistBean.isData()) {
                                        EduApiServerKt.getEduApi().userLoginAccountPassword(passwordNumber, password, "/user/login/accountPassword")
                                                .compose(RxHttpResponseCompat.toMain())
                                                .subscribe(new BaseSubscriber<PasswordLoginBean>(LoginActivity.this) {
                                                    @Override
                                                    public void onNext(PasswordLoginBean passwordLoginBean) {
                                                        // Only code 200 counts as success. Any other code
                                                        // shows the server's message and writes nothing, so
                                                        // the keys removed above stay removed.
                                                        if (passwordLoginBean.getCode() == 200) {
                                                            ToastUtil.showToast("登录成功");
                                                            // The three binding keys are written only when both
                                                            // alipayName and alipayIdentity are non-empty. They
                                                            // are not among the keys cleared above, so when the
                                                            // check fails they keep whatever an earlier login
                                                            // stored.
                                                            if (!TextUtils.isEmpty(passwordLoginBean.getData().getUserDto().getAlipayName()) && !TextUtils.isEmpty(passwordLoginBean.getData().getUserDto().getAlipayIdentity())) {
                                                                MMKVHelper.INSTANCE.putData("alipayName", passwordLoginBean.getData().getUserDto().getAlipayName());
                                                                MMKVHelper.INSTANCE.putData("alipayIdentity", passwordLoginBean.getData().getUserDto().getAlipayIdentity());
                                                                MMKVHelper.INSTANCE.putData("isBind", "已绑定");
                                                            }
                                                            // wxOpenOpenId and weChatBind are set only for a
                                                            // non-empty id and are likewise left untouched
                                                            // otherwise.
                                                            if (!TextUtils.isEmpty(passwordLoginBean.getData().getUserDto().getWxOpenOpenId())) {
                                                                MMKVHelper.INSTANCE.putData("wxOpenOpenId", passwordLoginBean.getData().getUserDto().getWxOpenOpenId());
                                                                MMKVHelper.INSTANCE.putData("weChatBind", true);
                                                            }
                                                            MMKVHelper.INSTANCE.putData("phoneNumber", passwordNumber);
                                                            MMKVHelper.INSTANCE.putData("password", password);
                                                            MMKVHelper.INSTANCE.putData("userId", passwordLoginBean.getData().getUserDto().getId());
                                                            // With no dept, deptId, deptPid and groupName are
                                                            // not rewritten. They stay absent because the
                                                            // pre-login cleanup removed them.
                                                            if (passwordLoginBean.getData().getUserDto().getDept() != null) {
                                                                MMKVHelper.INSTANCE.putData("deptId", passwordLoginBean.getData().getUserDto().getDept().getId());
                                                                MMKVHelper.INSTANCE.putData("deptPid", passwordLoginBean.getData().getUserDto().getDept().getPid());
                                                                MMKVHelper.INSTANCE.putData("groupName", passwordLoginBean.getData().getUserDto().getDept().getName());
                                                            }
                                                            MMKVHelper.INSTANCE.putData("icon", passwordLoginBean.getData().getUserDto().getIcon());
                                                            MMKVHelper.INSTANCE.putData("isLogin", true);
                                                            // A null realName is skipped, leaving any previously
                                                            // stored value in place.
                                                            if (passwordLoginBean.getData().getUserDto().getRealName() != null) {
                                                                MMKVHelper.INSTANCE.putData("realName", passwordLoginBean.getData().getUserDto().getRealName());
                                                            }
                                                            MMKVHelper.INSTANCE.putData("roleName", passwordLoginBean.getData().getUserDto().getRole().getRoleName());
                                                            MMKVHelper.INSTANCE.putData("authStatus", passwordLoginBean.getData().getUserDto().getAuthStatus());
                                                            MMKVHelper.INSTANCE.putData("userName", passwordLoginBean.getData().getUserDto().getUserName());
                                                            MMKVHelper.INSTANCE.putData("balance", passwordLoginBean.getData().getUserDto().getBalance());
                                                            MMKVHelper.INSTANCE.putData("token", passwordLoginBean.getData().getToken());
                                                            // A null payment password is stored as an empty
                                                            // string, so readers of paymentPassword always get a
                                                            // string.
                                                            if (passwordLoginBean.getData().getUserDto().getPaymentPassword() == null) {
                                                                MMKVHelper.INSTANCE.putData("paymentPassword", "");
                                                            } else {
                                                                MMKVHelper.INSTANCE.putData("paymentPassword", passwordLoginBean.getData().getUserDto().getPaymentPassword());
                                                            }
                                                            // All session keys, including token, are written
                                                            // before navigating home. The login activity is then
                                                            // closed through ActivityUtil's manager.
                                                            CCRouter.INSTANCE.navigate("/home/index");
                                                            ActivityUtil.getManager().finishActivity();
                                                        } else {
                                                            ToastUtil.showToast(passwordLoginBean.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // super.onError runs first so BaseSubscriber's
                                                        // handling still applies. Every failure of the login
                                                        // request then shows the same account-or-password
                                                        // toast, whatever the cause.
                                                        super.onError(e);
                                                        ToastUtil.showToast("账号或密码错误，请重试");
                                                    }
                                                });
                                    } else {
                                        ToastUtil.showToast("手机号未注册");
                                    }
                                }
                            });
                }
            }
        });

        tvRegisterPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same registration route as tvNewUser on the code tab.
                CCRouter.INSTANCE.navigate("/new/user/register");
            }
        });
    }

    private void codeLogin() {
        tvNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/new/user/register");
            }
        });
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid number shows the inline tip rather than a toast. The empty test is
                // covered by the length test as well, since an empty string has length 0.
                if (editNumber.getText().toString().trim().isEmpty() || editNumber.getText().toString().trim().length() != 11) {
                    tvTipNumber.setVisibility(View.VISIBLE);
                } else if (!isCodeAgree) {
                    ToastUtil.showToast("请先查看并同意用户隐私协议");
                } else {
                    // The number is re-read and trimmed at each use instead of being captured
                    // once. The value sent here and the value put in the map both come from the
                    // field's current text.
                    EduApiServerKt.getEduApi().getFlagUserExist(editNumber.getText().toString().trim(), "/user/flagUserExist")
                            .compose(RxHttpResponseCompat.toMain())
                            .subscribe(new BaseSubscriber<FlagUserExistBean>(LoginActivity.this) {
                                @Override
                                public void onNext(FlagUserExistBean flagUserExistBean) {
                                    // Both outcomes continue to the code route. Only the
                                    // flagUserExist value in the map differs, for example true for
                                    // a registered number and false otherwise.
                                    if (flagUserExistBean.isData()) {
                                        map.put("flagUserExist", true);
                                    } else {
                                        map.put("flagUserExist", false);
                                    }
                                    map.put("phoneNumber", editNumber.getText().toString().trim());
                                    CCRouter.INSTANCE.navigate("/login/received/code", map);
                                    // The field is cleared after navigation starts, so returning
                                    // to this screen shows an empty number input.
                                    editNumber.setText("");
                                }
                            });
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitData() {

    }
}
