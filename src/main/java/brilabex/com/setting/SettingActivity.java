/*
 * Settings screen that fetches the user's info on setup to show Alipay and WeChat bind state. It
 * caches that state in MMKV under "isBind" (a status string) and "weChatBind" (a boolean). The
 * click handlers read those cached keys, not the labels, to choose between binding and unbinding,
 * and each successful bind or unbind request updates both the cache and the label. Other rows
 * route to policy pages, the PDF viewer and the pay-password screen. Logout and account
 * cancellation both end in logOut, which wipes the MMKV cache and returns to login.
 */
package brilabex.com.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BaseBean;
import brilabex.com.bean.SettingPayPassword;
import brilabex.com.bean.UnbindWxchat;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import brilabex.com.util.WXLoginUtil;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate; each id must exist in the inflated
     * layout, or binding fails for a required view.
     */
    @BindView(R.id.rl_merchant_list)
    RelativeLayout rlMerchantList;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_promotion_revenue)
    RelativeLayout rlPromotionRevenue;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_promotion_revenue1)
    RelativeLayout rlPromotionRevenue1;
    @BindView(R.id.tv_promotion_revenue)
    TextView tvPromotionRevenue;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_promotion_revenue1)
    TextView tvPromotionRevenue1;
    @BindView(R.id.tv_merchant_list)
    TextView tvMerchantList;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.tv_my_team)
    TextView tvMyTeam;
    @BindView(R.id.rl_setting_pay_password)
    RelativeLayout rlSettingPayPassword;
    @BindView(R.id.tv_setting_pay_password)
    TextView tvSettingPayPassword;
    @BindView(R.id.rl_untie_alipay)
    RelativeLayout rlUntieAlipay;
    @BindView(R.id.tv_untie_alipay)
    TextView tvUntieAlipay;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.tv_bind_alipay)
    TextView tvBindAlipay;
    @BindView(R.id.tv_isbind)
    TextView tvIsbind;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bind_to_wechat)
    RelativeLayout rlBindToWechat;
    @BindView(R.id.tv_bind_to_wechat)
    TextView tvBindToWechat;
    @BindView(R.id.tv_wechat_bind)
    TextView tvWechatBind;
    @BindView(R.id.rl_add1)
    RelativeLayout rlAdd1;
    @BindView(R.id.rl_add2)
    RelativeLayout rlAdd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the @BindView fields up in the views already set on this activity, so it runs
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_setting_home;
    }

    /**
     * Wires every row of the screen and starts the user-info request; the response arrives
     * asynchronously, after the cached WeChat label below has already been shown.
     */
    @Override
    protected void baseInitView() {
        //查看是否绑定
        EduApiServerKt.getEduApi().getLoginMchInfo("/user/getUserInfo").compose(RxHttpResponseCompat.
                <UserInfoBean>toMain()).subscribe(new BaseSubscriber<UserInfoBean>(getApplicationContext()) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                // Only a 200 response touches the cache and labels; any other code leaves the
                // earlier cached values and label text as they were.
                if (userInfoBean.getCode() == 200) {
                    String realName = userInfoBean.getData().getAlipayName();
                    String aliAccount = userInfoBean.getData().getAlipayIdentity();
                    // Both fields must be non-empty to count as bound; for example, a name with an
                    // empty account stores "未绑定". The exact stored string is what the bind and
                    // unbind rows later compare with equals.
                    if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(aliAccount)) {
                        MMKVHelper.INSTANCE.putData("isBind", "未绑定");
                        tvIsbind.setText("未绑定");
                    } else {
                        MMKVHelper.INSTANCE.putData("isBind", "已绑定");
                        tvIsbind.setText("已绑定");
                    }
                    //微信
                    if (!TextUtils.isEmpty(userInfoBean.getData().getWxOpenOpenId())) {
                        MMKVHelper.INSTANCE.putData("weChatBind", true);
                        tvWechatBind.setText("已绑定");
                    } else {
                        MMKVHelper.INSTANCE.putData("weChatBind", false);
                        tvWechatBind.setText("未绑定");
                    }
                }
            }

        });
        rlTeam.setVisibility(View.GONE);
        rlMerchantList.setVisibility(View.GONE);
        rlBack.setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        tvLogin.setOnClickListener(v -> showEditDialog());
        rlPromotionRevenue.setOnClickListener(v -> CCRouter.INSTANCE.navigate("/privacy/home"));
        rlUserAgreement.setOnClickListener(v -> CCRouter.INSTANCE.navigate("/user/policy"));
        rlPromotionRevenue1.setOnClickListener(v -> CCRouter.INSTANCE.navigate("/about/us"));
        rlBindToWechat.setOnClickListener(v -> {
            ToastUtil.showToast("暂不支持微信绑定");
        });
        // Type 1 makes PersonMessageActivity show person_message.pdf.
        rlAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PersonMessageActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        // Type 2, like any value other than 1, makes PersonMessageActivity show third.pdf.
        rlAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //共享
                Intent intent = new Intent(getApplicationContext(), PersonMessageActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        //绑定支付宝
        rlBindAlipay.setOnClickListener(v -> {
            // Decides from the cached "isBind" text written by the user-info response or by a bind
            // or unbind call, not from the label on screen.
            if (MMKVHelper.INSTANCE.decodeString("isBind").equals("已绑定")) {
                ToastUtil.showToast("支付宝账号已经绑定了");
            } else {
                //显示绑定支付宝弹窗
                showBindAlipayDialog();
            }
        });
        rlSettingPayPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/setting/pay/password");
            }
        });
        //取消绑定支付宝
        rlUntieAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已绑定 解绑
                if (MMKVHelper.INSTANCE.decodeString("isBind").equals("已绑定")) {
                    //显示解除绑定的弹窗
                    showUntieAlipayDialog();
                } else {
                    ToastUtil.showToast("请先绑定支付宝账号");
                }
            }
        });
        //注销
        findViewById(R.id.rl_logout).setOnClickListener(v -> new AlertDialog.Builder(SettingActivity.this).setMessage("您确定要注销账户吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The server's message is shown whatever its code. On success the login
                        // is cleared and the user lands on login, as logout does.
                        EduApiServerKt.getEduApi().postCancelAccount().compose(RxHttpResponseCompat.<BaseBean>toMain()).subscribe(new BaseSubscriber<BaseBean>(getApplicationContext()) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                ToastUtil.showToast(baseBean.message);
                                if (baseBean.code == 200) {
                                    logOut();
                                }
                            }
                        });
                        // Dismisses at once, without waiting for the request; the subscriber still
                        // receives the response after the dialog is gone.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show());
        //微信
        if (MMKVHelper.INSTANCE.decodeBoolean("weChatBind")) {
            tvWechatBind.setText("已绑定");
        } else {
            tvWechatBind.setText("未绑定");
        }
        //微信
        rlBindToWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已绑定 可以解绑
                if (MMKVHelper.INSTANCE.decodeBoolean("weChatBind")) {
                    //已绑定
                    //解绑
                    EduApiServerKt.getEduApi().unbindWXOpenId("/walletMgr/unbindWXOpenId").
                            compose(RxHttpResponseCompat.<UnbindWxchat>toMain()).
                            subscribe(new BaseSubscriber<UnbindWxchat>(SettingActivity.this) {
                                @Override
                                public void onNext(UnbindWxchat unbindWxchat) {
                                    if (unbindWxchat.getCode() == 200) {
                                        ToastUtil.showToast("解绑成功");
                                        MMKVHelper.INSTANCE.putData("weChatBind", false);
                                    }
                                }
                            });
                } else {
                    // Calls WXLoginUtil.longinWx; nothing in this handler changes "weChatBind" or
                    // the label on this path.
                    WXLoginUtil.longinWx();
                }
            }
        });
        // Re-reads "weChatBind" from MMKV rather than using the passed value. Exceptions from
        // setText are caught and printed, so a failed label update does not propagate to whoever
        // changed the value.
        MMKVHelper.INSTANCE.setDataChangeListener("weChatBind", new MMKVHelper.MMKVDataChangeListener() {
            @Override
            public void dataChange(Object any) {
                if (MMKVHelper.INSTANCE.decodeBoolean("weChatBind")) {
                    try {
                        tvWechatBind.setText("已绑定");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        tvWechatBind.setText("未绑定");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected void baseInitData() {

    }

    /**
     * Bottom-anchored, full-screen Alipay bind dialog. Confirming with both trimmed fields filled
     * sends the bind request, and a 200 reply marks the account bound in the cache and the label.
     */
    private void showBindAlipayDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogWindowStyle_Shop_bg);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.activity_bind_ali,
                (ViewGroup) findViewById(android.R.id.content), false);
        mDialog.setContentView(inflate1);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // With the transparent window background and MATCH_PARENT size below, only the inflated
        // layout itself is visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        // A newly created dialog is not yet showing, so show runs here, before the buttons are
        // looked up.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        TextView tvCancel = inflate1.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate1.findViewById(R.id.tv_sure);
        EditText editTextName = inflate1.findViewById(R.id.edit_ali_name);
        EditText editTextAccount = inflate1.findViewById(R.id.edit_account);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field blank after trimming, for example "  ", shows the toast and sends
                // nothing; the dialog stays open for correction.
                if ((!editTextAccount.getText().toString().trim().isEmpty()) && (!editTextName.getText().toString().trim().isEmpty())) {
                    EduApiServerKt.getEduApi().bindAliPay(editTextName.getText().toString().trim(), editTextAccount.getText().toString().trim(), "/walletMgr/bindAliPay").compose(RxHttpResponseCompat.<SettingPayPassword>toMain()).subscribe(new BaseSubscriber<SettingPayPassword>(SettingActivity.this) {
                        @Override
                        public void onNext(SettingPayPassword settingPayPassword) {
                            if (settingPayPassword.getCode() == 200) {
                                MMKVHelper.INSTANCE.putData("isBind", "已绑定");
                                ToastUtil.showToast("绑定成功");
                                tvIsbind.setText("已绑定");
                            }
                            // Dismisses whenever a response reaches onNext, whatever its code, so
                            // a non-200 reply closes the dialog without changing the cache.
                            mDialog.dismiss();
                        }
                    });
                } else {
                    ToastUtil.showToast("请输入支付宝姓名或账号");
                }
            }
        });

    }

    /**
     * Logout confirmation using edit_dialog with its layout's own text. Confirming dismisses the
     * dialog before logOut finishes this activity.
     */
    private void showEditDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogWindowStyle_Shop_bg);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.edit_dialog, (ViewGroup) findViewById(android.R.id.content), false);
        mDialog.setContentView(inflate1);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        TextView tvCancel = inflate1.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate1.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                logOut();
            }
        });

    }

    /**
     * Clears every cached MMKV key, including "isBind" and "weChatBind", so a fresh login starts
     * from no cached state. It then opens login and finishes the home activity and this one, so
     * back navigation does not return to them.
     */
    private void logOut() {
        MMKVHelper.INSTANCE.putData("isLogin", false);
        MMKVHelper.INSTANCE.clearAll();
        CCRouter.INSTANCE.navigate("/login/home");
        ActivityUtil.getManager().finishActivity(NavigationHomeActivity.class);
        ActivityUtil.getManager().finishActivity(this);
    }

    /**
     * Reuses the edit_dialog layout from the logout prompt but replaces its message text.
     * Confirming sends the unbind request, and a 200 reply writes "未绑定" back to the cache and
     * label.
     */
    private void showUntieAlipayDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogWindowStyle_Shop_bg);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.edit_dialog,
                (ViewGroup) findViewById(android.R.id.content), false);
        mDialog.setContentView(inflate1);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        TextView tvCancel = inflate1.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate1.findViewById(R.id.tv_sure);
        TextView tvText = inflate1.findViewById(R.id.tv_text);
        tvText.setText("确认解除支付宝绑定？");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Unlike the logout prompt, the dialog stays open until the unbind response arrives; any
        // response code then dismisses it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EduApiServerKt.getEduApi().unbindAliPay("/walletMgr/unbindAliPay").
                        compose(RxHttpResponseCompat.<SettingPayPassword>toMain()).
                        subscribe(new BaseSubscriber<SettingPayPassword>(SettingActivity.this) {
                            @Override
                            public void onNext(SettingPayPassword settingPayPassword) {
                                // The cached text changes only on 200; afterwards the bind row
                                // accepts a new bind, and the unbind row shows its prompt to bind
                                // first.
                                if (settingPayPassword.getCode() == 200) {
                                    tvIsbind.setText("未绑定");
                                    ToastUtil.showToast("解绑成功");
                                    MMKVHelper.INSTANCE.putData("isBind", "未绑定");
                                }
                                mDialog.dismiss();
                            }
                        });
            }
        });

    }
}
