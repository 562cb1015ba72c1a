/*
 * Loads a PDF from the app's assets into a PDFView under a title, with a back row that closes the
 * screen. title() and asset() pick the text and the file, so a subclass that overrides both, as
 * UserPolicyActivity does, shows another document on the same layout.
 */
package brilabex.com.setting;

import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;

/**
 * The privacy policy, from a PDF in the app's assets, on the privacy page layout.
 */
public class PrivacyActivity extends BaseActivity {

    protected String title() {
        return "隐私政策";
    }

    protected String asset() {
        return "privacy.pdf";
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void baseInitView() {
        findViewById(R.id.rl_back).setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        ((TextView) findViewById(R.id.tv_policy)).setText(title());
        ((PDFView) findViewById(R.id.tv_text)).fromAsset(asset())
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load();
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
