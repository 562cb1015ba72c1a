/*
 * Collects the first page of a new-shop form and passes the entered values to the "/add/shop/two"
 * route. Bound views are attached by ButterKnife, and baseInitView wires every listener: a switch
 * that shows or hides a head-store merchant-number row, a radio group that sets privateStatus, a
 * spinner filled from the merchant-type list request, a back button and a next button. All of
 * these write into one shared map, so the map sent on navigation holds whatever each listener last
 * stored. The next button checks the required fields, and when a merchant number is given it waits
 * for a lookup to confirm it exists before navigating.
 */
package brilabex.com.addshop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.MarchgrBean;
import brilabex.com.bean.MchIdBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.ToastUtil;

public class ShopAddFirstActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.edit_shop_name)
    EditText editShopName;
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
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.rl_contact_name)
    RelativeLayout rlContactName;
    @BindView(R.id.tv_star3)
    TextView tvStar3;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.tv_star4)
    TextView tvStar4;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.edit_shop_address)
    EditText editShopAddress;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_star6)
    TextView tvStar6;
    @BindView(R.id.tv_mailbox)
    TextView tvMailbox;
    @BindView(R.id.edit_mailbox)
    EditText editMailbox;
    @BindView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    /**
     * Index of the most recently selected spinner entry, set in onItemSelected.
     */
    private int spinnerCount;
    @BindView(R.id.iv_business_number_first)
    ImageView ivBusinessNumberFirst;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;
    @BindView(R.id.edit_shop_number)
    EditText editShopNumber;
    @BindView(R.id.rl_shop_number)
    RelativeLayout rlShopNumber;
    @BindView(R.id.btn_personal)
    RadioButton btnPersonal;
    @BindView(R.id.btn_enterprise)
    RadioButton btnEnterprise;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_head_office_collection)
    RelativeLayout rlHeadOfficeCollection;
    @BindView(R.id.tv_head_office_collection)
    TextView tvHeadOfficeCollection;
    String[] toBeStored;
    /**
     * Shared parameter map with the keys privateStatus, typeId, typeName, mainStoreMchId,
     * notifyEmail, name, contact, phone and address. Entries are overwritten in place and never
     * removed, so a later navigation resends earlier values for any key it does not rewrite.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Whether the merchant-number row is shown; the click listener on ivBusinessNumberFirst flips
     * it.
     */
    private boolean isChose = false;
    /**
     * 1 after the button labelled "个人" is checked, 0 after "企业"; it starts at 0, matching the
     * default put into the map in baseInitView.
     */
    private int privateStatus = 0;

    @Override
    protected void baseInitData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from this activity's window through
        // ShopAddFirstActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_first;
    }

    @Override
    protected void baseInitView() {
        // Brings the switch icon, merchant-number row and tip in line with isChose; with its
        // initial false value the row starts hidden and the tip shown.
        if (isChose) {
            ivBusinessNumberFirst.setBackgroundResource(R.mipmap.ic_swich_open);
            rlShopNumber.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        } else {
            rlShopNumber.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            ivBusinessNumberFirst.setBackgroundResource(R.mipmap.ic_swich_close);
        }
        ivBusinessNumberFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChose) {
                    isChose = false;
                    ivBusinessNumberFirst.setBackgroundResource(R.mipmap.ic_swich_close);
                    rlShopNumber.setVisibility(View.GONE);
                    tvTip.setVisibility(View.VISIBLE);
                    // Clearing the number when the row is hidden matters because the next button
                    // branches on whether this field is empty, so a hidden but filled field would
                    // still start the head-store lookup.
                    editShopNumber.setText("");

                } else {
                    isChose = true;
                    ivBusinessNumberFirst.setBackgroundResource(R.mipmap.ic_swich_open);
                    rlShopNumber.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.GONE);
                }
            }
        });
        // Seeds the map so privateStatus is present even if the user never touches the radio
        // group.
        map.put("privateStatus", privateStatus);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // 重写选择监听器当选项的时候调用
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is matched by its visible text, so a label that matches
                // neither string leaves privateStatus and the map unchanged.
                RadioButton rb = findViewById(checkedId);
                if (rb.getText().equals("个人")) {
                    privateStatus = 1;
                    map.put("privateStatus", privateStatus);
                } else if (rb.getText().equals("企业")) {
                    privateStatus = 0;
                    map.put("privateStatus", privateStatus);
                }
            }
        });
        // Loads merchant types asynchronously; until a 200 response arrives the spinner has no
        // adapter and the map holds no typeId or typeName.
        EduApiServerKt.getEduApi()
                .getMchTypeList("/mchMgr/getMchTypeList")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<MarchgrBean>(this) {
                    @Override
                    public void onNext(final MarchgrBean marchgrBean) {
                        if (marchgrBean.getCode() == 200) {
                            ArrayAdapter<String> arr_adapter
                                    = new ArrayAdapter<>(ContextHolder.mAppContext, R.layout.myspinner);
                            // Names are added in list order, so a spinner position is also an
                            // index into the same list; onItemSelected relies on this to look up
                            // the matching id.
                            for (int i = 0; i < marchgrBean.getData().getList().size(); i++) {
                                arr_adapter.add(marchgrBean.getData().getList().get(i).getTypeName());
                            }
                            //数据跟spinner绑定
                            //设置下拉列表的风格
                            arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            //将adapter 添加到spinner中
                            spinner1.setAdapter(arr_adapter);
                            //添加事件Spinner事件监听
                            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Android's Spinner also reports its initial selection through
                                    // this callback, so the first type reaches the map without
                                    // user action once the list loads. Picking position 2 stores
                                    // the third list item's id and name.
                                    spinnerCount = position;
                                    String typeName = marchgrBean.getData().getList().get(position).getTypeName();
                                    long typeId = marchgrBean.getData().getList().get(position).getId();
                                    map.put("typeId",typeId);
                                    map.put("typeName",typeName);
                                    Log.i("afdgdfasfdfds", "onItemSelected: " + typeId);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                    }
                });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to ActivityUtil's manager instead of calling finish() here.
                ActivityUtil.getManager().finishActivity();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five text fields must be non-blank after trimming; the merchant number is
                // optional and the spinner choice is not checked here.
                if (!editShopName.getText().toString().trim().isEmpty() && !editContactName.getText().toString().trim().isEmpty()
                        && !editPhoneNumber.getText().toString().trim().isEmpty() && !editShopAddress.getText().toString().trim().isEmpty()
                        && !editMailbox.getText().toString().trim().isEmpty()) {
                    // Only the length is checked, after trimming the ends: " 12345678901 " passes
                    // as 11 characters, while "1234567890" gives 10 and shows the toast; inner
                    // spaces count toward the length.
                    if (editPhoneNumber.getText().toString().trim().length() != 11) {
                        ToastUtil.showToast("请输入正确的手机号");
                    } else {
                        // Empty merchant number: navigate at once with mainStoreMchId set to an
                        // empty string.
                        if (editShopNumber.getText().toString().trim().isEmpty()) {
                            map.put("mainStoreMchId", "");
                            map.put("notifyEmail",editMailbox.getText().toString().trim());
                            map.put("name",editShopName.getText().toString().trim());
                            map.put("contact",editContactName.getText().toString().trim());
                            map.put("phone",editPhoneNumber.getText().toString().trim());
                            map.put("address",editShopAddress.getText().toString().trim());
                            CCRouter.INSTANCE.navigate("/add/shop/two", map);

                        } else {

                            // Non-empty merchant number: the map is filled and navigation happens
                            // only inside the response callback, so nothing is sent if the request
                            // fails or the number is not found.
                            EduApiServerKt.getEduApi()
                                    .getMainStoreInfoByMchId(editShopNumber.getText().toString().trim(),"/mchMgr/getMainStoreInfoByMchId")
                                    .compose(RxHttpResponseCompat.toMain())
                                    .subscribe(new BaseSubscriber<MchIdBean>(ShopAddFirstActivity.this) {
                                        @Override
                                        public void onNext(MchIdBean mchIdBean) {
                                            if (mchIdBean.getCode() == 200) {
                                                if (mchIdBean.getData().isExist()){
                                                    // Fields are read again when the response arrives,
                                                    // so edits made while the request was in flight are
                                                    // the ones sent.
                                                    map.put("mainStoreMchId",editShopNumber.getText().toString().trim());
                                                    map.put("notifyEmail",editMailbox.getText().toString().trim());
                                                    map.put("name",editShopName.getText().toString().trim());
                                                    map.put("contact",editContactName.getText().toString().trim());
                                                    map.put("phone",editPhoneNumber.getText().toString().trim());
                                                    map.put("address",editShopAddress.getText().toString().trim());
                                                    CCRouter.INSTANCE.navigate("/add/shop/two", map);


                                                }
                                                else {
                                                    // Code 200 but the number does not exist: stay on
                                                    // this page and show a toast.
                                                    ToastUtil.showToast("该商户号不存在");
                                                }
                                            } else {
                                                // Any other response code shows the server's own
                                                // message.
                                                ToastUtil.showToast(mchIdBean.getMessage());
                                            }
                                        }
                                    });

                        }


                    }
                } else {
                    ToastUtil.showToast("所有项均为必填项");
                }

            }
        });
    }

    /**
     * Returns false to the base class's ARouter-injection hook; useEventBus below likewise returns
     * false to its hook.
     */
    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
