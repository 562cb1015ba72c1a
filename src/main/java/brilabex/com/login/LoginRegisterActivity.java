/*
 * Bare activity that shows the registration layout, with no event bus, no ARouter injection and
 * empty view and data setup.
 */
package brilabex.com.login;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;

public class LoginRegisterActivity extends BaseActivity {
    @Override
    protected int baseInitLayout() {
        // Same layout resource as RegisterActivity.
        return R.layout.activity_regitser;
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
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }
}
