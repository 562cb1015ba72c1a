/*
 * Screen that inflates the activity_area layout, returns false from the event bus and ARouter
 * injection hooks, and leaves both view and data setup empty.
 */
package brilabex.com.index;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;

public class AreaActivity extends BaseActivity {

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_area;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitView() {

    }

    @Override
    protected void baseInitData() {

    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }
}
