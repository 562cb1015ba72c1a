/*
 * Receives WeChat's callbacks without a layout. The intent from onCreate or onNewIntent goes to
 * the shared api, which reports to onReq or onResp, and the activity finishes at once. A granted
 * login response starts a bind request whose result is toasted.
 */
package brilabex.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import brilabex.com.bean.UnbindWxchat;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import brilabex.com.util.WXLoginUtil;

/**
 * Receives WeChat's answers: hands the SDK's intent to the api and closes. WX_APP_ID is the id
 * BaseApplication registers.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXLoginUtil.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest answer when the activity is reused.
        setIntent(intent);
        WXLoginUtil.api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * A granted login (asked for by the settings screen) binds WeChat: its code goes to the
     * backend, and the settings screen reads the flag.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled or denied logins and other response types are ignored without a message.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The subscriber gets the application context because this activity has already
            // finished when the answer arrives.
            EduApiServerKt.getEduApi().bindWXOpenId(((SendAuth.Resp) baseResp).code, "/walletMgr/bindWXOpenId")
                    .compose(RxHttpResponseCompat.<UnbindWxchat>toMain())
                    .subscribe(new BaseSubscriber<UnbindWxchat>(getApplicationContext()) {
                        // Runs on the main thread via toMain. The message is toasted whatever the
                        // code, and only 200 sets weChatBind, leaving the flag unchanged
                        // otherwise.
                        @Override
                        public void onNext(UnbindWxchat bind) {
                            ToastUtil.showToast(bind.getMessage());
                            if (bind.getCode() == 200) {
                                MMKVHelper.INSTANCE.putData("weChatBind", true);
                            }
                        }
                    });
        }
    }
}
