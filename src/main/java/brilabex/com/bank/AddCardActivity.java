/*
 * Collects a bank card number, an ID number and a name, checks that none is empty, and sends them
 * as a personal bank binding request. baseInitData relies on the views that baseInitView looks up.
 * A reply with code 200 opens EnsureActivity with the returned trade number, where the binding is
 * confirmed.
 */
package brilabex.com.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BindPersonBean;
import brilabex.com.dialog.LoadingDialogUtils;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ToastUtil;

public class AddCardActivity extends BaseActivity {

    private EditText editText,idNumber,name;
    private TextView next;
    private TextView tips;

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
        return R.layout.activity_add_card;
    }

    @Override
    protected void baseInitView() {
        editText = findViewById(R.id.etNumber);
        idNumber = findViewById(R.id.idNumber);
        name = findViewById(R.id.name);

        next = findViewById(R.id.next);


        tips = findViewById(R.id.tips);
    }

    @Override
    protected void baseInitData() {
        tips.setVisibility(View.GONE);
        // The tip line is made visible first. The first empty field, checked in the order card,
        // ID, name, sets its prompt and stops the request. The tip is hidden again only when all
        // three fields are filled.
        next.setOnClickListener(v -> {
            tips.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(editText.getText().toString())){
                tips.setText("请输入银行卡");
                return;
            }else if (TextUtils.isEmpty(idNumber.getText().toString())){
                tips.setText("请输入身份证");
                return;
            }else if (TextUtils.isEmpty(name.getText().toString())){
                tips.setText("请输入姓名");
                return;
            }else {
                tips.setVisibility(View.GONE);
            }

            // The loading dialog is closed in onNext after the reply's message is toasted,
            // whatever the reply code is.
            LoadingDialogUtils.show(this, false);
            EduApiServerKt.getEduApi()
                    .bindPersonalBankApply(editText.getText().toString(),idNumber.getText().toString(),name.getText().toString())
                    .compose(RxHttpResponseCompat.toMain())
                    .subscribe(new BaseSubscriber<BindPersonBean>(getApplicationContext()) {
                        @Override
                        public void onNext(BindPersonBean bankListBean) {
                            ToastUtil.showToast(bankListBean.message);
                            if (bankListBean.code == 200){
                                Intent intent = new Intent(getApplicationContext(),EnsureActivity.class);
                                // The trade number in the reply's data is what EnsureActivity
                                // sends back along with the confirmation code.
                                intent.putExtra("tradeNo",bankListBean.data);
                                startActivity(intent);
                            }
                            LoadingDialogUtils.dismiss();
                        }
                    });
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }
}
