/*
 * Shows a full-screen DecoratedBarcodeView, decodes one code and finishes with RESULT_OK and the
 * code's text under RESULT; backing out without a scan sets no result. onResume and onPause start
 * and stop the camera along with the activity.
 */
package brilabex.com.addshop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Scans one QR code with the camera and returns its text as the result (extra RESULT).
 */
public class ScanningZxingActivity extends Activity {

    public static final String RESULT = "result";
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        barcodeView.setStatusText("将二维码放入框内扫描");
        setContentView(barcodeView);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // decodeSingle fires once, so the first code found sets the result and closes the screen,
        // and later frames are not read.
        barcodeView.decodeSingle(result -> {
            setResult(RESULT_OK, new Intent().putExtra(RESULT, result.getText()));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
