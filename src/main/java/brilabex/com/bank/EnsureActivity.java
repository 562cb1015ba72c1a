/*
 * Confirms a pending bank card binding by taking the trade number that AddCardActivity put in the
 * intent and sending it with the code typed on this screen. A loading dialog covers the request
 * and is dismissed as soon as the reply arrives, before the code is checked.
 */
package brilabex.com.bank;

import android.view.View;
import android.widget.EditText;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.EnsureBankBean;
import brilabex.com.dialog.LoadingDialogUtils;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.ToastUtil;

public class EnsureActivity extends BaseActivity {

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_ensure;
    }

    @Override
    protected void baseInitView() {

    }

    @Override
    protected void baseInitData() {
        // tradeNo is read once, when the data is set up. If the extra is missing it is null and is
        // passed to the request unchanged.
        String tradeNo = getIntent().getStringExtra("tradeNo");
        // The entered code comes from the field with id idNumber and is read at each click, so
        // every tap sends the text shown at that moment.
        EditText smsCode = findViewById(R.id.idNumber);
        findViewById(R.id.next).setOnClickListener(v -> {
            LoadingDialogUtils.show(this, false);
            EduApiServerKt.getEduApi()
                    .bindPersonalBankConfirm(tradeNo,smsCode.getText().toString())
                    .compose(RxHttpResponseCompat.toMain())
                    .subscribe(new BaseSubscriber<EnsureBankBean>(getApplicationContext()) {
                        @Override
                        public void onNext(EnsureBankBean bankListBean) {
                            // The result is shown as a toast. On code 200 this screen and the
                            // add-card screen close, back to the card list.
                            ToastUtil.showToast(bankListBean.message);
                            LoadingDialogUtils.dismiss();
                            if (bankListBean.code == 200) {
                                ActivityUtil.getManager().finishActivity(AddCardActivity.class);
                                finish();
                            }
                        }
                    });
        });

        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }
}
