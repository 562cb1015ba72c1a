/*
 * Backs the layout activity_add_shop_four and, on the pay button, gathers the values the launch
 * Intent carried into one map, then fetches the merchant technical service fee before moving on.
 * The string, typeId and privateStatus fields are filled by
 * ShopAddFourActivity$$ARouter$$Autowired, and the views by ButterKnife in onCreate. The click
 * handler fills map first, then calls the fee endpoint. Only a response with code 200 stores the
 * fee in MMKV and navigates to "/add/shop/five" with map as its parameters. convertMapToBody turns
 * such a map into a JSON request body.
 */
package brilabex.com.addshop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.ManagerFeeBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;

public class ShopAddFourActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    String name;
    String typeName;
    String contact;
    String phone;
    String address;
    String notifyEmail;
    String userName;
    String userPwd;
    String businessQualification;
    String businessCategory;
    String businessLicense;
    String doorPhoto;
    String indoorPhoto;
    String bankCardNum;
    String bankCardName;
    String bankCardSub;
    String aliPayIdentity;
    String aliPayName;
    String identityCardPositive;
    String identityCardSide;
    /**
     * Shared by every tap of tvToPay: each tap puts the same 23 keys again, so values are replaced
     * rather than piling up, and this instance is what CCRouter receives.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Zero unless the launching Intent carried a long typeId extra.
     */
    long typeId;
    String mainStoreMchId;
    /**
     * Only the value 1 selects the reduced payload in the pay handler; 0, the default when the
     * extra is absent, and any other number take the full one.
     */
    int privateStatus;

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_four;
    }

    @Override
    protected void baseInitView() {
        // Back only calls finishActivity on ActivityUtil's manager; nothing gathered on this
        // screen is stored or sent.
        ivBack.setOnClickListener(v -> {
            ActivityUtil.getManager().finishActivity();
        });
        tvToPay.setOnClickListener(v -> {
            // With privateStatus 1, the ten business, photo, bank and Alipay keys are still put
            // but with empty strings, so the next step sees the same key set in both cases. For
            // example, privateStatus 1 with doorPhoto "x.jpg" still sends doorPhoto as "".
            if (privateStatus == 1) {
                map.put("name", name);
                map.put("typeName", typeName);
                map.put("typeId", typeId);
                map.put("contact", contact);
                map.put("phone", phone);
                map.put("address", address);
                map.put("notifyEmail", notifyEmail);
                map.put("userName", userName);
                map.put("userPwd", userPwd);
                map.put("mainStoreMchId", mainStoreMchId);
                map.put("privateStatus", privateStatus);
                map.put("identityCardPositive", identityCardPositive);
                map.put("identityCardSide", identityCardSide);
                map.put("businessQualification", "");
                map.put("businessCategory", "");
                map.put("businessLicense", "");
                map.put("doorPhoto", "");
                map.put("indoorPhoto", "");
                map.put("bankCardNum", "");
                map.put("bankCardName", "");
                map.put("bankCardSub", "");
                map.put("aliPayIdentity", "");
                map.put("aliPayName", "");
            } else {
                map.put("name", name);
                map.put("typeName", typeName);
                map.put("typeId", typeId);
                map.put("contact", contact);
                map.put("phone", phone);
                map.put("address", address);
                map.put("notifyEmail", notifyEmail);
                map.put("userName", userName);
                map.put("userPwd", userPwd);
                map.put("mainStoreMchId", mainStoreMchId);
                map.put("privateStatus", privateStatus);
                map.put("identityCardPositive", identityCardPositive);
                map.put("identityCardSide", identityCardSide);
                map.put("businessQualification", businessQualification);
                map.put("businessCategory", businessCategory);
                map.put("businessLicense", businessLicense);
                map.put("doorPhoto", doorPhoto);
                map.put("indoorPhoto", indoorPhoto);
                map.put("bankCardNum", bankCardNum);
                map.put("bankCardName", bankCardName);
                map.put("bankCardSub", bankCardSub);
                map.put("aliPayIdentity", aliPayIdentity);
                map.put("aliPayName", aliPayName);
            }
            // The map is not part of this request; the call only reads the fee setting at the
            // fixed path, and the map reaches the next screen through the router.
            EduApiServerKt.getEduApi()
                    .getMchMgrServiceChargeCommissionSet("/mchMgr/getServiceChargeCommissionSet")
                    .compose(RxHttpResponseCompat.toMain())
                    .subscribe(new BaseSubscriber<ManagerFeeBean>(ShopAddFourActivity.this) {
                        @Override
                        public void onNext(ManagerFeeBean managerFeeBean) {
                            // Any other code stops here without storing the fee or navigating,
                            // leaving map filled until the next tap refills it.
                            if (managerFeeBean.getCode() == 200) {
                                // The fee is kept as its String.valueOf text, so readers of this
                                // key must convert it back to a number. The put comes before
                                // navigate, so the value is already stored when navigation is
                                // requested.
                                MMKVHelper.INSTANCE.putData("mchTechnicalServiceFee",
                                        String.valueOf(managerFeeBean.getData().getMchTechnicalServiceFee()));
                                CCRouter.INSTANCE.navigate("/add/shop/five", map);
                            }
                        }
                    });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate lets ButterKnife search the window's decor view;
        // findRequiredViewAsType throws if the layout is not set by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitData() {

    }

    /**
     * 将Map的值转换成Body对象
     *
     * @param map 已输入的值
     */
    public static RequestBody convertMapToBody(Map<?, ?> map) {
        // Serializes the map's entries with org.json and wraps the text as a UTF-8 JSON body. For
        // a map holding typeId 5 and name "A", the body is a JSON object with those two members.
        // Values should be types JSONObject can represent, such as strings, numbers and booleans.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString()
        );
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
