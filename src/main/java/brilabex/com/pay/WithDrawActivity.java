/*
 * A screen for withdrawing the account balance to a bank card, with the request confirmed by a
 * payment-password dialog. Data setup fetches the bank list to preselect the first card and label
 * it with the bank name and the card's last four digits. It also fetches user info to show the
 * balance and cache it, and the withdraw button later checks the typed amount against that cached
 * value. The card guid is shared by the bank-list callback, the card-picker result and the
 * withdrawal request, and it must be non-empty before the password dialog opens.
 */
package brilabex.com.pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import java.util.ArrayList;

import brilabex.com.R;
import brilabex.com.bank.BankCardActivity;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BankListBean;
import brilabex.com.bean.BindPersonBean;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;

public class WithDrawActivity extends BaseActivity {

    /**
     * Pattern the amount must match on withdraw: an integer with no leading zero plus an optional
     * one or two decimals, a lone 0, or one digit with one or two decimals. For example "12.5" and
     * "0.05" pass, while "012", "1.234" and "." fail.
     */
    String Money = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_choice)
    ImageView ivChoice;

    @BindView(R.id.iv_ali)
    ImageView ivAli;

    @BindView(R.id.tv_alipay)
    TextView tvAlipay;

    @BindView(R.id.rl_way)
    RelativeLayout rlWay;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_zhuxiao)
    ImageView tvZhuxiao;

    @BindView(R.id.edit_amount)
    EditText editAmount;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_btn_withdraw)
    TextView tvBtnWithdraw;

    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;

    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;

    @BindView(R.id.iv_choice_wechat)
    ImageView ivChoiceWechat;

    @BindView(R.id.iv_wechat)
    ImageView ivWechat;

    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;

    @BindView(R.id.tvNoCard)
    TextView tvNoCard;

    @BindView(R.id.listCard)
    RecyclerView listCard;

    /**
     * Set true by the Alipay row and false by the WeChat row in choicePayWay.
     */
    private boolean isChoice = false;

    /**
     * Card the withdrawal is sent to, taken from the first bank-list entry or from the card-picker
     * result; while it is empty the withdraw button shows an error instead of opening the password
     * dialog.
     */
    private String guid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up each view in the window's decor view, so the content view must
        // already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseInitView() {

    }

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected boolean isARouterInject() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitData() {


        new ArrayList<>();
        listCard.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Only the first card in the returned list is used, to fill guid and the card label.
        EduApiServerKt.getEduApi().getBankList("/earthPushApp/walletMgr/getBankList")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<BankListBean>(getApplicationContext()) {


                    @Override
                    public void onNext(BankListBean bankListBean) {
                        // A non-200 code, a null list or an empty list leaves guid and the label
                        // as they were.
                        if (bankListBean.code == 200) {
                            if (bankListBean.data.list != null) {
                                if (bankListBean.data.list.size() > 0) {
                                    String bankCardId = bankListBean.data.list.get(0).bankCardId;
                                    guid = bankListBean.data.list.get(0).guid;
                                    // The label changes only when gateId is non-empty and matches
                                    // a listed code; an unknown code falls to default and keeps
                                    // the old text, though guid has already been taken from this
                                    // card.
                                    if (!TextUtils.isEmpty(bankListBean.data.list.get(0).gateId)) {
                                        String gateId = bankListBean.data.list.get(0).gateId;
                                        switch (gateId) {
                                            case "ABC":
                                                // Label is the bank name followed by the card
                                                // number's last four characters, e.g.
                                                // "6222020200112233" gives 农业银行(2233); substring
                                                // needs a card number at least four characters long.
                                                tvNoCard.setText("农业银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "BOC":
                                                tvNoCard.setText("中国银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CCB":
                                                tvNoCard.setText("建设银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CEB":
                                                tvNoCard.setText("光大银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CIB":
                                                tvNoCard.setText("兴业银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CMB":
                                                tvNoCard.setText("招商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "GDB":
                                                tvNoCard.setText("广发银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "HXB":
                                                tvNoCard.setText("华夏银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "SHB":
                                                tvNoCard.setText("上海银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CMBC":
                                                tvNoCard.setText("民生银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "COMM":
                                                tvNoCard.setText("交通银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CZSB":
                                                tvNoCard.setText("浙商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "ICBC":
                                                tvNoCard.setText("工商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "PSBC":
                                                tvNoCard.setText("邮储银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "SPAB":
                                                tvNoCard.setText("平安银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "SPDB":
                                                tvNoCard.setText("浦发银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            case "CITIC":
                                                tvNoCard.setText("中信银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }

                    }


                });
        // Request code 200 is the one onActivityResult checks for to swap in the picked card.
        tvNoCard.setOnClickListener(v -> startActivityForResult(new Intent(getApplicationContext(), BankCardActivity.class), 200));
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getManager().finishActivity();
            }
        });

        // The withdraw button gets its active look once here, and this class never changes it
        // based on the input.
        tvBtnWithdraw.setBackgroundResource(R.drawable.shape_login_btn);
        tvBtnWithdraw.setTextColor(Color.parseColor("#ffffff"));

        // Fetches user info to show the balance and cache it under "balance", which the withdraw
        // check reads back.
        EduApiServerKt.getEduApi().getLoginMchInfo("/user/getUserInfo").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {

                if (userInfoBean.getCode() == 200) {
                    tvBalance.setText("可用余额" + userInfoBean.getData().getBalance() + "元");
                    // Cached as a Double so the withdraw handler can compare against it without
                    // holding on to this response.
                    MMKVHelper.INSTANCE.putData("balance", Double.valueOf(userInfoBean.getData().getBalance()));

                    // This class registers the fill-all listener only after a 200 response, so
                    // before that, or after a failed call, the view has no handler from here.
                    tvAllAmount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A zero balance clears the field; otherwise String.valueOf writes the
                            // double as it is, e.g. 12.5 becomes "12.5", which matches the Money
                            // pattern.
                            if (userInfoBean.getData().getBalance() == 0d) {
                                editAmount.setText("");

                            } else {
                                editAmount.setText(String.valueOf(userInfoBean.getData().getBalance()));

                            }
                        }
                    });
                }
            }
        });

        tvBtnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure: empty input, pattern
                // mismatch, amount above the cached balance, then a missing guid. Parsing only
                // happens after the pattern has passed, so parseDouble gets a valid number. With a
                // cached balance of 100.0, "150" passes the pattern but fails the balance check.
                if (editAmount.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请先输入提现金额");
                } else if (!editAmount.getText().toString().trim().matches(Money)) {
                    ToastUtil.showToast("请输入0.00~9999999999.99内的金额");
                } else if (MMKVHelper.INSTANCE.decodeDouble("balance") < Double.parseDouble(editAmount.getText().toString().trim())) {
                    ToastUtil.showToast("账户余额不足");
                } else {
                    if (TextUtils.isEmpty(guid)) {
                        ToastUtil.showToast("银行卡信息异常");
                    } else {
                        payDialog(1);
                    }
                }

            }
        });
        choicePayWay();
    }

    /**
     * Makes the WeChat and Alipay rows a two-way choice: each tap shows its own check mark, hides
     * the other and records the choice in isChoice.
     */
    private void choicePayWay() {

        //微信
        rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChoice = false;

                ivChoiceWechat.setVisibility(View.VISIBLE);
                ivChoice.setVisibility(View.GONE);
            }
        });
        //支付宝
        rlAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChoice = true;

                ivChoiceWechat.setVisibility(View.GONE);
                ivChoice.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Shows the password dialog; finishing the password posts the withdrawal, and a server reply,
     * close or forget each dismiss it.
     */
    private void payDialog(int withdrawalType) {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setRandomNumber(true)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // The amount is read from the field again when the password is finished,
                        // not when the button was pressed, and guid is whatever card is selected
                        // at that moment.
                        EduApiServerKt.getEduApi().withdrawalV2(passContent, editAmount.getText().toString().trim(), guid, "earthPushApp/walletMgr/withdrawalV2")
                                .compose(RxHttpResponseCompat.toMain())
                                .subscribe(new BaseSubscriber<BindPersonBean>(getApplicationContext()) {


                                    @Override
                                    public void onNext(BindPersonBean bankListBean) {
                                        // The server message is shown whatever the result code; a
                                        // failed request never reaches this dismiss call, so the
                                        // dialog stays open in that case.
                                        ToastUtil.showToast(bankListBean.message);
                                        dialog.dismiss();
                                    }
                                });

                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Only request code 200 with RESULT_OK is handled, so a cancelled pick keeps the previous card
     * and label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                String gateId = data.getStringExtra("gateId");
                String bankCardId = data.getStringExtra("bankCardId");
                // guid is replaced even if the gateId below is unknown and the label keeps its old
                // text.
                guid = data.getStringExtra("guid");
                // The label mapping is the same as in the bank-list handler; the withdrawal goes to
                // the picked card.
                switch (gateId) {
                    // Both gateId and bankCardId extras must be present: switching on a null
                    // string or calling substring on a null card number throws.
                    case "ABC":
                        tvNoCard.setText("农业银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "BOC":
                        tvNoCard.setText("中国银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CCB":
                        tvNoCard.setText("建设银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CEB":
                        tvNoCard.setText("光大银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CIB":
                        tvNoCard.setText("兴业银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CMB":
                        tvNoCard.setText("招商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "GDB":
                        tvNoCard.setText("广发银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "HXB":
                        tvNoCard.setText("华夏银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "SHB":
                        tvNoCard.setText("上海银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CMBC":
                        tvNoCard.setText("民生银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "COMM":
                        tvNoCard.setText("交通银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CZSB":
                        tvNoCard.setText("浙商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "ICBC":
                        tvNoCard.setText("工商银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "PSBC":
                        tvNoCard.setText("邮储银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "SPAB":
                        tvNoCard.setText("平安银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "SPDB":
                        tvNoCard.setText("浦发银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    case "CITIC":
                        tvNoCard.setText("中信银行(" + bankCardId.substring(bankCardId.length() - 4) + ")");
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
