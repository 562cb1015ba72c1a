/*
 * Shows one of two bundled PDF documents in a PDFView, with a matching title above it, chosen by
 * the "type" int extra of the launching intent. All setup runs in baseInitData, and the back row
 * closes the screen through the shared activity manager.
 */
package brilabex.com.setting;

import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;

public class PersonMessageActivity extends BaseActivity {
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_person_message;
    }

    @Override
    protected void baseInitView() {

    }

    @Override
    protected void baseInitData() {
        // The cast means the view with id tv_text in activity_person_message must be a PDFView, or
        // a ClassCastException is thrown here.
        PDFView pdfView=(PDFView)findViewById(R.id.tv_text);
        TextView tvPolicy=(TextView)findViewById(R.id.tv_policy);

        findViewById(R.id.rl_back).setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        // Defaults to 1, so an intent without "type" shows person_message.pdf; any other value,
        // such as the 2 sent by SettingActivity, shows third.pdf.
        int type=getIntent().getIntExtra("type",1);
        if (type==1){
            tvPolicy.setText("个人信息手机清单");
            pdfView.fromAsset("person_message.pdf")
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .swipeHorizontal(false)
                    .spacing(10) // in dp
                    .load();
        }else {
            tvPolicy.setText("第三方信息共享清单");
            pdfView.fromAsset("third.pdf")
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .swipeHorizontal(false)
                    .spacing(10) // in dp
                    .load();
        }
    }
}
