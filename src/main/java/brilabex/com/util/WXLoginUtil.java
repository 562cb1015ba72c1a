/*
 * Starts a WeChat login through the WeChat open SDK. initWx must run first to keep a context and
 * register an IWXAPI for the app id; longinWx then sends an authorization request for user info.
 */
package brilabex.com.util;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import brilabex.com.wxapi.WXEntryActivity;

public class WXLoginUtil {
    public static Context mContext;
    public static IWXAPI api;
    public static void initWx(Context con){
        mContext = con;
        api = WXAPIFactory.createWXAPI(con, WXEntryActivity.WX_APP_ID, true);
        api.registerApp(WXEntryActivity.WX_APP_ID);

        // This local variable shadows the static api, so this second instance is registered and
        // then dropped, and longinWx uses the first one.
        IWXAPI api= WXAPIFactory.createWXAPI(con, null);
        api.registerApp(WXEntryActivity.WX_APP_ID);
    }

    public static void longinWx(){
        if(mContext==null){
            ToastUtil.showToast("未初始化");
            return;
        }
        if(!api.isWXAppInstalled()){
            Toast.makeText(mContext, "未安装微信客户端",  Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yuduobao";
        api.sendReq(req);
    }
}
