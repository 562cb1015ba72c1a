/*
 * Shows a screen that displays a PDF bundled in the app's assets, with a back row that closes the
 * current activity through the activity manager.
 */
package brilabex.com.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;

public class UsePolicyActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_text)
    PDFView tvText;

    @Override
    protected void baseInitView() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.getManager().finishActivity();
            }
        });
        tvPolicy.setText("使用协议");
        // Loads useProice.pdf from assets, starting at the first page. It renders the file's
        // annotations and scrolls pages vertically with 10 dp between them.
        tvText.fromAsset("useProice.pdf")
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
    protected int baseInitLayout() {
        // Reuses the activity_privacy layout, which must contain rl_back, tv_policy, rl_title and
        // a PDFView with id tv_text.
        return R.layout.activity_privacy;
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
