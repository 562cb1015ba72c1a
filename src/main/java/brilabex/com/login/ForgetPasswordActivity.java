/*
 * Supplies the forget-password layout to BaseActivity, turns off its event-bus and
 * ARouter-injection hooks, and leaves view and data setup empty.
 */
package brilabex.com.login;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {

	@Override
	protected int baseInitLayout() {
		return R.layout.activity_forget_password;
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
