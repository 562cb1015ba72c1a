package brilabex.com;

import brilabex.com.base.BaseActivity;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.PrivacyPolicyDialog;

/**
 * Launcher. The first start asks for consent to the privacy policy (declining closes the app);
 * then a logged-in user goes home and anyone else to the login screen.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void baseInitView() {
        if (MMKVHelper.INSTANCE.decodeBoolean("privacyAgreed")) {
            goOn();
            return;
        }
        new PrivacyPolicyDialog(this).builder()
                .setCancelOnclick(v -> finish())
                .setOkOnclick(v -> {
                    MMKVHelper.INSTANCE.putData("privacyAgreed", true);
                    goOn();
                })
                .show();
    }

    private void goOn() {
        CCRouter.INSTANCE.navigate(MMKVHelper.INSTANCE.decodeBoolean("isLogin") ? "/home/index" : "/login/home");
        finish();
    }

    @Override
    protected void baseInitData() {
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
