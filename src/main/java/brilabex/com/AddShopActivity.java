/*
 * Collects a payment device's scanned QR code, a name and a voice-broadcast choice, saves them to
 * MMKVHelper under fixed keys, then routes on to /add/shop/first. The scanner's result comes back
 * through onActivityResult into tvQrCodeNumber, and Next reads that same view.
 */
package brilabex.com;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Collections;

import brilabex.com.addshop.ScanningZxingActivity;
import brilabex.com.base.BaseActivity;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

/**
 * Device step of adding a merchant: the payment device's QR code (scanned), its name and how it
 * announces payments. They are kept for the final submission; then the merchant's information
 * follows.
 */
public class AddShopActivity extends BaseActivity {

    /**
     * Request code that ties the scanner's answer to this screen; onActivityResult ignores results
     * with any other code.
     */
    private static final int REQUEST_SCAN = 100;
    /**
     * Kept as a field because onActivityResult writes into it after the scan, and its text is the
     * only place the scanned value is held.
     */
    private TextView tvQrCodeNumber;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_device;
    }

    @Override
    protected void baseInitView() {
        tvQrCodeNumber = findViewById(R.id.tv_qr_code_number);
        EditText editDeviceName = findViewById(R.id.edit_device_name);
        RadioGroup rgBroadcast = findViewById(R.id.rg_voice_broadcast);
        findViewById(R.id.iv_back).setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        findViewById(R.id.tv_scan).setOnClickListener(v ->
                CCRouter.INSTANCE.navigate("/scan/zxing", Collections.emptyMap(), this, REQUEST_SCAN));
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            String deviceName = editDeviceName.getText().toString().trim();
            // Checks run in order, scan first and then name, and nothing is saved until both pass;
            // a name made only of spaces counts as empty because of trim.
            if (tvQrCodeNumber.getText().toString().isEmpty()) {
                ToastUtil.showToast("请先扫描设备二维码");
            } else if (deviceName.isEmpty()) {
                ToastUtil.showToast("请输入设备名称");
            } else {
                MMKVHelper.INSTANCE.putData("qrCodeNumber", tvQrCodeNumber.getText().toString());
                MMKVHelper.INSTANCE.putData("deviceName", deviceName);
                // Stores 0 when the off button is checked and 1 otherwise, including when no
                // button is checked (getCheckedRadioButtonId gives -1).
                MMKVHelper.INSTANCE.putData("voiceBroadcastType", rgBroadcast.getCheckedRadioButtonId() == R.id.rb_voice_off ? 0 : 1);
                CCRouter.INSTANCE.navigate("/add/shop/first");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            tvQrCodeNumber.setText(data.getStringExtra(ScanningZxingActivity.RESULT));
        }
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
