/*
 * Reads the installed version name from the package manager, writes it after the label into
 * tv_version, and wires the back row to close the screen through ActivityUtil's manager.
 */
package brilabex.com.setting;

import android.content.pm.PackageManager;
import android.widget.TextView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void baseInitView() {
        findViewById(R.id.rl_back).setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        String version = "";
        // If the package lookup fails, the version stays "", so the label still shows, just
        // without a number.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
    }

    @Override
    protected void baseInitData() {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }
}
