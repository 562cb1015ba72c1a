/*
 * Shows each saved bank card as a row with a masked number, a display bank name looked up from the
 * card's gate code, and a delete control that the hosting screen handles.
 */
package brilabex.com.adpater;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brilabex.com.R;
import brilabex.com.bean.BankListBean;

public class BankLookList extends BaseQuickAdapter<BankListBean.DataBean.ListBean,BaseViewHolder> {
    public BankLookList(List<BankListBean.DataBean.ListBean> data) {
        super(R.layout.item_bank_look, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.ListBean item) {

        TextView tvBankName = helper.getView(R.id.name);
        // Only the last four characters are shown after a fixed mask. For "1234567890123456", i is
        // 16 and substring(12) yields "3456".
        String str = item.bankCardId;
        int i = item.bankCardId.length();
        helper.setText(R.id.bankId, "**** **** **** **** " + str.substring(i - 4));
        // Registering the delete child routes its taps to the adapter's item-child click listener,
        // so the owning screen decides what deleting does.
        helper.addOnClickListener(R.id.delete);
         Log.e(TAG, "convert: "+ item.gateId);
        // Each known gate code maps to a fixed Chinese bank name. The match is exact and
        // case-sensitive, so "abc" falls to the default.
        switch (item.gateId) {
            case "ABC":
                tvBankName.setText("农业银行");
                break;
            case "BOC":
                tvBankName.setText("中国银行");
                break;
            case "CCB":
                tvBankName.setText("建设银行");
                break;
            case "CEB":
                tvBankName.setText("光大银行");
                break;
            case "CIB":
                tvBankName.setText("兴业银行");
                break;
            case "CMB":
                tvBankName.setText("招商银行");
                break;
            case "GDB":
                tvBankName.setText("广发银行");
                break;
            case "HXB":
                tvBankName.setText("华夏银行");
                break;
            case "SHB":
                tvBankName.setText("上海银行");
                break;
            case "CMBC":
                tvBankName.setText("民生银行");
                break;
            case "COMM":
                tvBankName.setText("交通银行");
                break;
            case "CZSB":
                tvBankName.setText("浙商银行");
                break;
            case "ICBC":
                tvBankName.setText("工商银行");
                break;
            case "PSBC":
                tvBankName.setText("邮储银行");
                break;
            case "SPAB":
                tvBankName.setText("平安银行");
                break;
            case "SPDB":
                tvBankName.setText("浦发银行");
                break;
            case "CITIC":
                tvBankName.setText("中信银行");
                break;
            default:
                // Clearing the text matters because rows are recycled. Without it, an unknown code
                // would keep the bank name from the row's previous item.
                tvBankName.setText("");
                break;

        }
    }
}
