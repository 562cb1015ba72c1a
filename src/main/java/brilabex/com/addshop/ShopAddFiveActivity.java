/*
 * Last step of adding a shop: it shows a service-fee QR code, checks whether that fee was paid,
 * and then submits all the shop data gathered earlier. On setup, a QR request stores the returned
 * order number in orderSn and in the shared request map, and it also picks the screen's no-fee or
 * pay state. The refresh dialog repeats that request. Tapping pay checks orderSn with the server.
 * Only a 200 reply fills the map from the injected launch fields and MMKV values, and posts it as
 * JSON. A second 200 returns to the home route and closes the open activities.
 */
package brilabex.com.addshop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.PayBean;
import brilabex.com.bean.ServiceBean;
import brilabex.com.bean.ServiceQrCodeBeam;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class ShopAddFiveActivity extends BaseActivity {

    /**
     * The package-private String, long and int fields from address through phone are the ones the
     * generated ARouter injector writes from the launch extras. This class only reads them when it
     * builds the submit request.
     */
    String address;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    String contact;
    String doorPhoto;
    int privateStatus;
    String mainStoreMchId;
    String bankCardNum;
    String bankCardName;
    String bankCardSub;
    String notifyEmail;
    String name;
    String aliPayIdentity;
    String aliPayName;
    String businessCategory;
    String userPwd;
    String businessQualification;
    String businessLicense;
    String userName;
    long typeId;
    String typeName;
    String indoorPhoto;
    /**
     * Order number from the latest QR-code response. The pay check sends it, so after a refresh it
     * names the newer order.
     */
    private String orderSn;
    String identityCardPositive;
    String identityCardSide;
    String phone;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.iv_pay_qrcode)
    ImageView ivPayQrcode;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    /**
     * Request body under construction: each QR response puts serviceChargeOrderSn, and the shop
     * fields are put only after a successful pay check. Entries persist across clicks, so a
     * repeated submit overwrites the same keys rather than starting from an empty map.
     */
    Map<String,Object> map= new HashMap<>();
    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_five;
    }

    @Override
    protected boolean isARouterInject() {
        // Opts this screen into ARouter field injection for the extras listed in the generated
        // injector.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds the @BindView fields to views of activity_add_shop_five; they stay null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitData() {

    }

    @Override
    protected void baseInitView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getManager().finishActivity();
            }
        });
        // Fetches the service-fee QR code as soon as the view is set up. The reply decides which
        // of two states the screen shows.
        EduApiServerKt.getEduApiS().getServiceChargeQRCode("/QRCode/getServiceChargeQRCode").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<ServiceQrCodeBeam>(this) {
            @Override
            public void onNext(ServiceQrCodeBeam serviceQrCodeBeam) {
                // Any code other than 200 keeps the previous order number, image and texts, and
                // nothing is shown here.
                if (serviceQrCodeBeam.getCode()==200){
                    // The fixed order number "serviceFee-null-0" marks a shop that owes no fee.
                    // The screen then shows that message (this shop needs no service fee) with no
                    // QR image, yet the number is still stored and later sent in the pay check and
                    // in the submission.
                    if (serviceQrCodeBeam.getData().getOrderSn().equals("serviceFee-null-0")){
                        map.put("serviceChargeOrderSn",serviceQrCodeBeam.getData().getOrderSn());
                        orderSn = serviceQrCodeBeam.getData().getOrderSn();
                        tvRefresh.setText("该店铺无需支付服务费");
                        tvTip.setText("");
                    }else {
                        // Otherwise the QR image is loaded through the application context, the
                        // label offers a refresh, and the tip warns not to refresh after paying.
                        Glide.with(ContextHolder.mAppContext).load(serviceQrCodeBeam.getData().getQrCodeUrl()).into(ivPayQrcode);
                        map.put("serviceChargeOrderSn",serviceQrCodeBeam.getData().getOrderSn());
                        orderSn = serviceQrCodeBeam.getData().getOrderSn();
                        tvRefresh.setText("点击刷新支付二维码");
                        tvTip.setText("注意：支付成功后请勿点击刷新");
                    }
                }
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares with the exact text set in the no-fee branch. Both strings
                // must stay identical, or the refresh dialog would open for shops that owe
                // nothing.
                if (!tvRefresh.getText().toString().trim().equals("该店铺无需支付服务费")){
                    showEditDialog();
                }

            }
        });
        // Shows the fee read from MMKV key "mchTechnicalServiceFee" with a yuan sign in front; the
        // QR reply does not change this amount.
        tvAmount.setText("￥"+ MMKVHelper.INSTANCE.decodeString("mchTechnicalServiceFee"));
        tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the server whether the order in orderSn has been paid. Only code 200 leads
                // on to submitting the shop; any other code shows the server's message, and the
                // map is left as it was.
                EduApiServerKt.getEduApiS().getFlagServiceChargePay(orderSn,"/pay/queryOrder/flagServiceChargePay").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<PayBean>(ShopAddFiveActivity.this) {
                    @Override
                    public void onNext(PayBean payBean) {
                        if (payBean.getCode()==200){
                            // A privateStatus of 1 sends the business, bank and aliPay fields as
                            // empty strings instead of their injected values, while any other
                            // value sends them all. Both branches put the same set of keys,
                            // including qrCodeNumber, voiceBroadcastType and deviceName read from
                            // MMKV.
                            if (privateStatus==1){
                                map.put("name",name);
                                map.put("typeName",typeName);
                                map.put("typeId",typeId);
                                map.put("contact",contact);
                                map.put("phone",phone);
                                map.put("address",address);
                                map.put("notifyEmail",notifyEmail);
                                map.put("userName",userName);
                                map.put("userPwd",userPwd);
                                map.put("identityCardPositive",identityCardPositive);
                                map.put("identityCardSide",identityCardSide);
                                map.put("mainStoreMchId",mainStoreMchId);
                                map.put("privateStatus",privateStatus);
                                map.put("businessQualification","");
                                map.put("businessCategory","");
                                map.put("businessLicense","");
                                map.put("doorPhoto","");
                                map.put("indoorPhoto","");
                                map.put("bankCardNum","");
                                map.put("bankCardName","");
                                map.put("bankCardSub","");
                                map.put("aliPayIdentity","");
                                map.put("aliPayName","");
                                map.put("qrCodeNumber",MMKVHelper.INSTANCE.decodeString("qrCodeNumber"));
                                map.put("voiceBroadcastType", MMKVHelper.INSTANCE.decodeInt("voiceBroadcastType"));
                                map.put("deviceName", MMKVHelper.INSTANCE.decodeString("deviceName"));
                            }else {
                                map.put("name",name);
                                map.put("typeName",typeName);
                                map.put("typeId",typeId);
                                map.put("contact",contact);
                                map.put("phone",phone);
                                map.put("address",address);
                                map.put("notifyEmail",notifyEmail);
                                map.put("userName",userName);
                                map.put("userPwd",userPwd);
                                map.put("privateStatus",privateStatus);
                                map.put("businessQualification",businessQualification);
                                map.put("businessCategory",businessCategory);
                                map.put("businessLicense",businessLicense);
                                map.put("doorPhoto",doorPhoto);
                                map.put("indoorPhoto",indoorPhoto);
                                map.put("bankCardNum",bankCardNum);
                                map.put("bankCardName",bankCardName);
                                map.put("bankCardSub",bankCardSub);
                                map.put("aliPayIdentity",aliPayIdentity);
                                map.put("aliPayName",aliPayName);
                                map.put("qrCodeNumber",MMKVHelper.INSTANCE.decodeString("qrCodeNumber"));
                                map.put("identityCardPositive",identityCardPositive);
                                map.put("identityCardSide",identityCardSide);
                                map.put("mainStoreMchId",mainStoreMchId);
                                map.put("voiceBroadcastType", MMKVHelper.INSTANCE.decodeInt("voiceBroadcastType"));
                                map.put("deviceName", MMKVHelper.INSTANCE.decodeString("deviceName"));

                            }
                            // Turns the whole map into a JSON body, including serviceChargeOrderSn
                            // from the QR step, and posts it through getEduApi rather than the
                            // getEduApiS used by the other calls.
                            EduApiServerKt.getEduApi().mchMgrAddMchInfo(convertMapToBody(map)).compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<ServiceBean>(ShopAddFiveActivity.this) {
                                @Override
                                public void onNext(ServiceBean serviceBean) {
                                    if (serviceBean.getCode()==200){
                                        ToastUtil.showToast("提交成功");
                                        // Routes to a new home screen only on code 200 and closes the
                                        // old one with the flow's steps. Otherwise the server's
                                        // message is shown and the user stays here.
                                        CCRouter.INSTANCE.navigate("/home/index");
                                        ActivityUtil.getManager().finishAllActivity();

                                    }else {
                                        ToastUtil.showToast(serviceBean.getMessage());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The shared subscriber's handling runs first. Then any
                                    // failure of the submit request shows the message that the
                                    // service fee is unpaid.
                                    super.onError(e);
                                    ToastUtil.showToast("服务费未支付");
                                }
                            });
                        }else {
                            ToastUtil.showToast(payBean.getMessage());
                        }
                    }
                });
            }
        });
    }

    private void showEditDialog() {
        // Builds a new confirmation dialog on each refresh click, styled by
        // DialogWindowStyle_Shop_bg and closable by back or an outside touch.
        final Dialog mDialog = new Dialog(ShopAddFiveActivity.this,
                R.style.DialogWindowStyle_Shop_bg);
        // Inflating against the content view with attach set to false lets the layout's root
        // parameters resolve without adding it to the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_refresh_code,
                (ViewGroup) this.findViewById(android.R.id.content), false);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.DialogWindowStyle);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both sizes are MATCH_PARENT, so the dialog window fills the screen. With bottom gravity
        // and a transparent background, the inflated layout decides what is actually visible.
        int[] screenSize = {ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT};
        attributes.width = screenSize[0];
        attributes.height = screenSize[1];
        window.setAttributes(attributes);
        // A dialog created a few lines above is never already showing, so show runs each time.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // The buttons are looked up in the inflated view after show; a fresh set of listeners is
        // attached to each new dialog.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the initial QR request and applies its result the same way, replacing
                // orderSn and the serviceChargeOrderSn entry with the new order, or switching to
                // the no-fee state.
                EduApiServerKt.getEduApiS().getServiceChargeQRCode("/QRCode/getServiceChargeQRCode").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<ServiceQrCodeBeam>(ShopAddFiveActivity.this) {
                    @Override
                    public void onNext(ServiceQrCodeBeam serviceQrCodeBeam) {
                        if (serviceQrCodeBeam.getCode()==200){
                            if (serviceQrCodeBeam.getData().getOrderSn().equals("serviceFee-null-0")){
                                map.put("serviceChargeOrderSn",serviceQrCodeBeam.getData().getOrderSn());
                                orderSn = serviceQrCodeBeam.getData().getOrderSn();
                                tvRefresh.setText("该店铺无需支付服务费");
                                tvTip.setText("");
                            }else {
                                Glide.with(ContextHolder.mAppContext).load(serviceQrCodeBeam.getData().getQrCodeUrl()).into(ivPayQrcode);
                                map.put("serviceChargeOrderSn",serviceQrCodeBeam.getData().getOrderSn());
                                orderSn = serviceQrCodeBeam.getData().getOrderSn();
                                tvRefresh.setText("点击刷新支付二维码");
                                tvTip.setText("注意：支付成功后请勿点击刷新");
                            }
                        }
                    }
                });
                // The dialog closes as soon as the request starts, without waiting for its reply.
                mDialog.dismiss();
            }
        });

    }

    /**
     * Serializes the map with org.json and wraps it as an OkHttp JSON body. For example, typeId 5
     * and privateStatus 1 become the number fields "typeId":5 and "privateStatus":1, and String
     * values become JSON strings.
     */
    public static RequestBody convertMapToBody(Map<?, ?> map) {

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
    }
}
