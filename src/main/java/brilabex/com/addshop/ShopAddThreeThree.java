/*
 * Collects bank-card and Alipay details for a shop-registration step, on top of the earlier-step
 * values that arrive as router-injected @Autowired fields. After onCreate binds the views, the
 * Next handler checks the five text inputs in a fixed order and stops at the first blank one with
 * a toast. When all five are filled, it copies the injected fields and the trimmed inputs into the
 * shared map and navigates to "/add/shop/four" with it. The back icon closes the screen through
 * ActivityUtil's manager.
 */
package brilabex.com.addshop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import java.util.HashMap;
import java.util.Map;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.ToastUtil;

public class ShopAddThreeThree extends BaseActivity {
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_three_three;
    }

    @Override
    protected boolean isARouterInject() {
        // Tells the base class that this screen relies on router injection; the @Autowired fields
        // below hold null or 0 unless that injection has run before Next is tapped.
        return true;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_welcome)
    TextView tvWelcome;

    @BindView(R.id.ll_step)
    LinearLayout llStep;

    @BindView(R.id.iv_step)
    ImageView ivStep;

    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;

    @BindView(R.id.tv_star)
    TextView tvStar;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.edit_bank_card_number)
    EditText editBankCardNumber;

    @BindView(R.id.rl_shop_name)
    RelativeLayout rlShopName;

    @BindView(R.id.tv_star1)
    TextView tvStar1;

    @BindView(R.id.tv_shop_category)
    TextView tvShopCategory;

    @BindView(R.id.edit_bank_name)
    EditText editBankName;

    @BindView(R.id.rl_shop_category)
    RelativeLayout rlShopCategory;

    @BindView(R.id.tv_alipay_id)
    TextView tvAlipayId;

    @BindView(R.id.tv_name_1)
    TextView tvName1;

    @BindView(R.id.edit_account_opening_branch)
    EditText editAccountOpeningBranch;

    @BindView(R.id.rl_alipay_id)
    RelativeLayout rlAlipayId;

    @BindView(R.id.tv_ali)
    TextView tvAli;

    @BindView(R.id.tv_star2)
    TextView tvStar2;

    @BindView(R.id.tv_contact_name)
    TextView tvContactName;

    @BindView(R.id.edit_ali_account)
    EditText editAliAccount;

    @BindView(R.id.rl_contact_name)
    RelativeLayout rlContactName;

    @BindView(R.id.tv_star3)
    TextView tvStar3;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @BindView(R.id.edit_alipay_name)
    EditText editAlipayName;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.content_door_head_shot)
    TextView contentDoorHeadShot;

    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;

    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Values carried over from earlier steps and forwarded unchanged; each one is filled from the
     * Intent extra of the same name, and a missing string extra stays null.
     */
    @Autowired
    String name;
    @Autowired
    String typeName;
    @Autowired
    long typeId;
    @Autowired
    String contact;
    @Autowired
    String phone;
    @Autowired
    String address;
    @Autowired
    String notifyEmail;
    @Autowired
    String userName;
    @Autowired
    String userPwd;
    @Autowired
    String businessQualification;
    @Autowired
    String businessCategory;
    @Autowired
    String businessLicense;
    @Autowired
    String doorPhoto;
    @Autowired
    String indoorPhoto;
    @Autowired
    String identityCardPositive;
    @Autowired
    String identityCardSide;
    @Autowired
    String mainStoreMchId;
    @Autowired
    int privateStatus;
    /**
     * Reused for every successful Next tap; each tap puts the same 23 keys again, so old values
     * are overwritten and no stale keys build up. HashMap accepts the null values that missing
     * extras produce.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; those fields are null until this
        // returns, and the click handlers dereference them.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitData() {
    }

    @Override
    protected void baseInitView() {
        // Back finishes the screen through the shared activity manager instead of calling finish()
        // on this instance.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getManager().finishActivity();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order card number, bank name, branch, Alipay account, Alipay name,
                // and only the first blank one is reported. trim() makes whitespace-only input
                // count as blank. Example: with card number "  " and bank name empty, only the
                // card-number toast shows.
                if (editBankCardNumber.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入银行卡号");
                } else if (editBankName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入银行名称");
                } else if (editAccountOpeningBranch.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入开户支行");
                } else if (editAliAccount.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入支付宝账号");
                } else if (editAlipayName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入支付宝姓名");
                } else {
                    // Only reached when all five inputs are non-blank; the carried-over fields go
                    // in under their own names.
                    map.put("name", name);
                    map.put("typeName", typeName);
                    // The long is boxed to Long here, and privateStatus to Integer below, so the
                    // receiver sees those boxed types.
                    map.put("typeId", typeId);
                    map.put("contact", contact);
                    map.put("phone", phone);
                    map.put("address", address);
                    map.put("notifyEmail", notifyEmail);
                    map.put("userName", userName);
                    map.put("userPwd", userPwd);
                    map.put("businessQualification", businessQualification);
                    map.put("businessCategory", businessCategory);
                    map.put("businessLicense", businessLicense);
                    map.put("doorPhoto", doorPhoto);
                    map.put("indoorPhoto", indoorPhoto);
                    map.put("identityCardPositive", identityCardPositive);
                    map.put("identityCardSide", identityCardSide);
                    // The five inputs are stored trimmed, under keys that differ from the view
                    // names (for example bankCardSub for the opening branch).
                    map.put("bankCardNum", editBankCardNumber.getText().toString().trim());
                    map.put("bankCardName", editBankName.getText().toString().trim());
                    map.put("bankCardSub", editAccountOpeningBranch.getText().toString().trim());
                    map.put("aliPayIdentity", editAliAccount.getText().toString().trim());
                    map.put("aliPayName", editAlipayName.getText().toString().trim());
                    map.put("mainStoreMchId", mainStoreMchId);
                    map.put("privateStatus", privateStatus);
                    // Hands the whole map to the router as the next step's arguments; no network
                    // call or saving happens on this screen.
                    CCRouter.INSTANCE.navigate("/add/shop/four", map);
                }
            }
        });
    }
}
