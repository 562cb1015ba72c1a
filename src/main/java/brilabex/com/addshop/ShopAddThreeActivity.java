/*
 * Backs the layout activity_add_shop_three. It collects WeChat and Alipay channel settings and,
 * when all are filled, forwards them with the earlier shop details to "/add/shop/four". The seven
 * launch fields come from the Intent through ShopAddThreeActivity$$ARouter$$Autowired, and the
 * inputs are bound by ButterKnife in onCreate. On the next button the handler checks six inputs,
 * builds map from the launch fields plus five trimmed inputs, writes the Alipay ID to MMKV, then
 * navigates. Back only calls finishActivity on ActivityUtil's manager.
 */
package brilabex.com.addshop;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class ShopAddThreeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_shop_name)
    RelativeLayout rlShopName;
    @BindView(R.id.tv_star1)
    TextView tvStar1;
    @BindView(R.id.tv_shop_category)
    TextView tvShopCategory;
    @BindView(R.id.rl_shop_category)
    RelativeLayout rlShopCategory;
    @BindView(R.id.tv_star2)
    TextView tvStar2;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.rl_contact_name)
    RelativeLayout rlContactName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_star3)
    TextView tvStar3;
    @BindView(R.id.tv_star4)
    TextView tvStar4;
    @BindView(R.id.edit_wechat_pay_account)
    EditText editWechatPayAccount;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.edit_wechat_pay_password)
    EditText editWechatPayPassword;
    @BindView(R.id.edit_alipay_password)
    EditText editAlipayPassword;
    @BindView(R.id.edit_ali_appid)
    EditText editAliAppid;
    @BindView(R.id.edit_public_alipay_password)
    EditText editPublicAlipayPassword;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    String name;
    String typeName;
    String submitName;
    String phone;
    String address;
    String userName;
    String userPwd;
    /**
     * Reused across taps of tvNext: each successful tap puts the same twelve keys again, so
     * earlier values are replaced, and this instance is what CCRouter receives.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Declared after map but bound in onCreate like the other inputs, and checked with them before
     * anything is stored.
     */
    @BindView(R.id.edit_alipay_id)
    EditText editAlipayId;

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_three;
    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(v -> {
            ActivityUtil.getManager().finishActivity();
        });
        tvNext.setOnClickListener(v -> {
            // All six channel fields must be non-blank after trimming, so input made only of
            // spaces counts as empty.
            if (!editWechatPayAccount.getText().toString().trim().isEmpty()
                    && !editAlipayId.getText().toString().trim().isEmpty()
                    && !editWechatPayPassword.getText().toString().trim().isEmpty()
                    && !editAliAppid.getText().toString().trim().isEmpty()
                    && !editAlipayPassword.getText().toString().trim().isEmpty()
                    && !editPublicAlipayPassword.getText().toString().trim().isEmpty()) {
                // Launch fields go in unchanged, so any extra the caller omitted is forwarded as
                // null.
                map.put("name", name);
                map.put("typeName", typeName);
                map.put("submitName", submitName);
                map.put("phone", phone);
                map.put("address", address);
                map.put("userName", userName);
                map.put("userPwd", userPwd);
                // Each input is trimmed before it is stored, so " 123 " is sent as "123". The
                // check above used the same trim, so none of these stored values is empty.
                map.put("wxChannelMchId", editWechatPayAccount.getText().toString().trim());
                map.put("wxKey", editWechatPayPassword.getText().toString().trim());
                map.put("aliPayAppId", editAliAppid.getText().toString().trim());
                map.put("aliPayPrivateKey", editAlipayPassword.getText().toString().trim());
                map.put("aliPayPublicKey", editPublicAlipayPassword.getText().toString().trim());
                // The Alipay ID goes to MMKV instead of the map.
                MMKVHelper.INSTANCE.putData("aliPayChannelMchId",editAlipayId.getText().toString().trim());
                // Navigation comes last, once both map and MMKV hold the new values.
                CCRouter.INSTANCE.navigate("/add/shop/four", map);
            } else {
                // Shown whenever any of the six required fields is blank. In that case nothing is
                // stored and no navigation happens.
                ToastUtil.showToast("所有项均为必填项");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate lets ButterKnife search the window's decor view; a missing
        // view id throws here rather than in the click handlers.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitData() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
