/*
 * The real-name form. baseInitView sets the title, the back button, a birthday picker and the
 * submit button. submit checks the fields in a fixed order and stops at the first failure, showing
 * its toast. Only when every check passes does it post the form to /user/realNameAuth. On code 200
 * it stores realName and authStatus in MMKV, opens home unless this is the change screen, and
 * closes.
 */
package brilabex.com.login;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BaseBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import butterknife.BindView;

/**
 * The agent's real-name information: name, sex, birthday, contact number and ID number, and
 * optionally a bank card. Submitting records it with the backend, which marks the user certified;
 * after registration the user then goes on to home.
 */
public class CertificationInformationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Trimmed in submit, and it must not be empty.
     */
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.view43)
    View view43;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.btnMan)
    RadioButton btnMan;
    @BindView(R.id.btnWoman)
    RadioButton btnWoman;
    /**
     * submit rejects the form while no button in this group is checked, that is while the group
     * reports -1.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    /**
     * Holds the date the picker wrote. Its text is sent as it stands, even if the user never
     * picked a date.
     */
    @BindView(R.id.tv_choice_birthday)
    TextView tvChoiceBirthday;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_contact_information)
    TextView tvContactInformation;
    @BindView(R.id.edit_contact_information)
    EditText editContactInformation;
    @BindView(R.id.view40)
    View view40;
    @BindView(R.id.rl_contact_information)
    RelativeLayout rlContactInformation;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.rl_id_number)
    RelativeLayout rlIdNumber;
    @BindView(R.id.tv_information_no)
    TextView tvInformationNo;
    @BindView(R.id.tv_shouqi)
    TextView tvShouqi;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rlBankName;
    @BindView(R.id.tv_bank_card_number)
    TextView tvBankCardNumber;
    @BindView(R.id.edit_bank_card_number)
    EditText editBankCardNumber;
    @BindView(R.id.rl_bank_card_number)
    RelativeLayout rlBankCardNumber;
    @BindView(R.id.tv_account_opening_branch)
    TextView tvAccountOpeningBranch;
    @BindView(R.id.edit_account_opening_branch)
    EditText editAccountOpeningBranch;
    @BindView(R.id.rl_account_opening_branch)
    RelativeLayout rlAccountOpeningBranch;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;
    @BindView(R.id.tv_authenticate_now)
    TextView tvAuthenticateNow;
    /**
     * The bank name as typed. The three bank fields have no checks and are sent trimmed, possibly
     * empty.
     */
    @BindView(R.id.ed_choice_bank)
    EditText edChoiceBank;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_certification_information;
    }

    @Override
    protected void baseInitView() {
        tvWelcome.setText("实名信息");
        ivBack.setOnClickListener(v -> ActivityUtil.getManager().finishActivity());
        rlDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens 30 years before today. Its month is zero-based, so 1 is added:
            // month 2 and day 5 format as "-03-05".
            new DatePickerDialog(this, (picker, year, month, day) ->
                    tvChoiceBirthday.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                    c.get(Calendar.YEAR) - 30, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        tvAuthenticateNow.setOnClickListener(v -> submit());
    }

    /**
     * Name, sex, contact and ID number are read at the moment of the tap. The lambda in onNext
     * uses this name, not the field's later text.
     */
    private void submit() {
        String name = editName.getText().toString().trim();
        String contact = editContactInformation.getText().toString().trim();
        String idNumber = editIdNumber.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showToast("请填写姓名");
        } else if (radioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtil.showToast("请选择性别");
        } else if (contact.length() != 11) {
            ToastUtil.showToast("请填写正确的联系方式");
        } else if (idNumber.length() != 18) {
            ToastUtil.showToast("请填写正确的身份证号");
        } else {
            // sex is 1 when btnMan is checked and 2 otherwise. This point is reached only with a
            // checked button, so 2 means another button, such as btnWoman, is checked.
            EduApiServerKt.getEduApi().userRealNameAuth(name, btnMan.isChecked() ? 1 : 2, tvChoiceBirthday.getText().toString(),
                    contact, idNumber, edChoiceBank.getText().toString().trim(), editBankCardNumber.getText().toString().trim(),
                    editAccountOpeningBranch.getText().toString().trim(), "/user/realNameAuth")
                    .compose(RxHttpResponseCompat.toMain())
                    .subscribe(new BaseSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // The server's message is shown whether or not the call succeeded. A
                            // code other than 200 leaves the form open for another try.
                            ToastUtil.showToast(baseBean.message);
                            if (baseBean.code == 200) {
                                MMKVHelper.INSTANCE.putData("realName", name);
                                // authStatus is set to 1 locally, so the screens that read MMKV
                                // see the user as certified without another login.
                                MMKVHelper.INSTANCE.putData("authStatus", 1);
                                // Only the plain screen, reached after registration, goes on to
                                // home. The change subclass just closes and returns to where it
                                // was opened.
                                if (!(CertificationInformationActivity.this instanceof CertificationInformationChangeActivity)) {
                                    CCRouter.INSTANCE.navigate("/home/index");
                                }
                                ActivityUtil.getManager().finishActivity();
                            }
                        }
                    });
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
