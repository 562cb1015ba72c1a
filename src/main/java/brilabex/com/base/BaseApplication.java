/*
 * Sets up process-wide state once at startup: onCreate stores the instance for getInstance, gives
 * the context to ContextHolder, initialises MMKVHelper and CCRouter, registers activity lifecycle
 * callbacks and registers the app ID with the WeChat SDK before WXLoginUtil.initWx. The callbacks
 * hand each created activity to ActivityUtil's manager, pass each destroyed one to finishActivity,
 * and keep a started-minus-stopped count that isRunningForeground reads.
 */
package brilabex.com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.WXLoginUtil;
import brilabex.com.wxapi.WXEntryActivity;
import yuduobao.com.net.ContextHolder;

public class BaseApplication extends MultiDexApplication {

    /**
     * Null until the platform calls onCreate, so getInstance must not be used from code that can
     * run earlier.
     */
    private static BaseApplication mApp;

    private boolean isForeground = true;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; with two started activities it
     * is 2, and it returns to 0 once both stop.
     */
    private int mResumeCount = 0;

    public static BaseApplication getInstance() {
        return mApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        ContextHolder.INSTANCE.setMAppContext(this);
        MMKVHelper.INSTANCE.init(this);
        CCRouter.INSTANCE.init(this);

        // Registered before any activity can be created, so every activity passes through
        // onActivityCreated and the count starts from zero.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        // The third argument turns on the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
        api.registerApp(WXEntryActivity.WX_APP_ID);
        WXLoginUtil.initWx(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        //应用终止( 不能保证它一定会调用 )
        ARouter.getInstance().destroy();
    }

    /**
     * 获取app可见状态
     */
    public boolean isRunningForeground() {
        // Any nonzero count reads as visible: one started activity gives 1 and true, and after its
        // onStop the count is 0 and false.
        return mResumeCount != 0;
    }

    /**
     * Activity生命周期监听
     */
    private ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            //将新建的Activity对象添加在列表里
            ActivityUtil.getManager().addActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityUtil.getManager().finishActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mResumeCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            isForeground = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mResumeCount--;
        }
    };
}
