/*
 * Collects the login account and password for a new shop and forwards them, together with the shop
 * details received from the previous step, to the next step. ARouter fills the @Autowired fields
 * before the screen is shown, and ButterKnife binds the views. Tapping next runs a chain of checks
 * on the trimmed inputs. If they pass, every value goes into one map, and privateStatus decides
 * which of two third-step routes receives it.
 */
package brilabex.com.addshop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.ToastUtil;

public class ShopAddTwoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rl_shop_name)
    RelativeLayout rlShopName;
    @BindView(R.id.tv_shop_category)
    TextView tvShopCategory;
    @BindView(R.id.tv_star1)
    TextView tvStar1;
    @BindView(R.id.rl_shop_category)
    RelativeLayout rlShopCategory;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_star2)
    TextView tvStar2;
    @BindView(R.id.rl_contact_name)
    RelativeLayout rlContactName;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.edit_login_account)
    EditText editLoginAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_password_confirm)
    EditText editPasswordConfirm;

    /**
     * One map instance lives for the activity's lifetime, and each valid submit writes the same
     * keys again before navigating.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * These fields are filled from the launching intent by the generated injector, which runs
     * because isARouterInject returns true.
     */
    @Autowired
    String name;
    @Autowired
    String typeName;
    @Autowired
    String contact;
    @Autowired
    String phone;
    @Autowired
    String address;
    @Autowired
    String notifyEmail;
    @Autowired
    long typeId;
    @Autowired
    String mainStoreMchId;
    @Autowired
    int privateStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run against the activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_two;
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen through the shared activity manager rather than calling
                // finish directly.
                ActivityUtil.getManager().finishActivity();
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first failure is toasted. With both
                // passwords "abc1234" and a ten-character account, the length check at 141 fires
                // before the account check is reached.
                if (editLoginAccount.getText().toString().trim().isEmpty() ||
                        editPassword.getText().toString().trim().isEmpty() ||
                        editPasswordConfirm.getText().toString().trim().isEmpty() ||
                        editPasswordConfirm.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("所有项均为必填项");
                } else if (!editPassword.getText().toString().trim().equals(editPasswordConfirm.getText().toString().trim())) {
                    ToastUtil.showToast("两次密码不一致");
                } else if (editPassword.getText().toString().trim().length() < 8) {
                    ToastUtil.showToast("密码长度最少八位");
                } else if (editLoginAccount.getText().toString().trim().length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    // The step-one values are copied exactly as injected, which includes null for
                    // any string extra that was absent.
                    map.put("name", name);
                    map.put("typeName", typeName);
                    map.put("contact", contact);
                    map.put("phone", phone);
                    map.put("address", address);
                    map.put("notifyEmail", notifyEmail);
                    map.put("typeId", typeId);
                    map.put("mainStoreMchId", mainStoreMchId);
                    map.put("privateStatus", privateStatus);
                    // The account and password are stored trimmed, the same form the checks above
                    // validated.
                    map.put("userName", editLoginAccount.getText().toString().trim());
                    map.put("userPwd", editPassword.getText().toString().trim());
                    map.put("userPwd", editPasswordConfirm.getText().toString().trim());
                    // privateStatus 1 goes to "/shop/add/three/two". Every other value, including
                    // the default 0, goes to "/shop/add/three/one".
                    if (privateStatus == 1) {
                        CCRouter.INSTANCE.navigate("/shop/add/three/two", map);
                    } else {
                        CCRouter.INSTANCE.navigate("/shop/add/three/one", map);
                    }
                }
            }
        });

    }

    @Override
    protected void baseInitData() {

    }


    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


}
