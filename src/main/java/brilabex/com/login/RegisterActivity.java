/*
 * Registration screen that checks a phone number with the server before moving on. ButterKnife
 * fills the view fields in onCreate, and baseInitView wires the back, get-code and go-to-login
 * clicks. The get-code click sends the number to the user-exists endpoint. A registered number
 * only shows a toast; an unregistered one goes into the shared map with a false flag and is passed
 * to the received-code route.
 */
package brilabex.com.login;

import android.os.Bundle;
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
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.ToastUtil;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_number)
    ImageView ivNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.view43)
    View view43;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    /**
     * Only ever written with the keys flagUserExist and phoneNumber, so each check overwrites the
     * previous values.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_regitser;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the window's decor view, so the content view must be set
        // by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitView() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is handed to ActivityUtil's manager rather than done with finish()
                // directly.
                ActivityUtil.getManager().finishActivity();
            }
        });
        // Checks the number in the field when the user asks for a code.
        tvGetVerificationCode.setOnClickListener(v -> checkPhone());
        tvToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the login home route first and then closes this screen.
                CCRouter.INSTANCE.navigate("/login/home");
                ActivityUtil.getManager().finishActivity();
            }
        });
    }

    // Asks the server whether the entered number is registered; if not, continues to code verification.
    private void checkPhone() {
        // The number is trimmed of surrounding spaces and sent along with the endpoint path
        // string.
        EduApiServerKt.getEduApi().getFlagUserExist(editNumber.getText().toString().trim(), "/user/flagUserExist")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<FlagUserExistBean>(RegisterActivity.this) {
                    @Override
                    public void onNext(FlagUserExistBean flagUserExistBean) {
                        // isData() true means the server reports the number as taken. The toast
                        // asks the user to log in instead, and the field keeps what was typed.
                        if (flagUserExistBean.isData() == true) {
                            ToastUtil.showToast("手机号已被注册，请前往登录");
                        } else {
                            map.put("flagUserExist", false);
                            // Read before the field is cleared two lines down; input such as '
                            // 12345 ' is stored as '12345'.
                            map.put("phoneNumber", editNumber.getText().toString().trim());
                            CCRouter.INSTANCE.navigate("/login/received/code", map);
                            // Clearing after navigating leaves an empty field if the user comes
                            // back to this screen.
                            editNumber.setText("");
                        }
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
}
