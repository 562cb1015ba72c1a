/*
 * Shows the user's bound bank cards, lets the user unbind one after a confirmation dialog, opens
 * AddCardActivity to bind a new card, and returns a chosen card to the caller. The card rows live
 * only in the adapter. loadCards replaces them on each successful reply, both at first setup and
 * each time the screen restarts, and unbinding removes rows from the same adapter data.
 */
package brilabex.com.bank;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import brilabex.com.R;
import brilabex.com.adpater.BankLookList;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.BankListBean;
import brilabex.com.bean.BindPersonBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ToastUtil;

public class BankCardActivity extends BaseActivity {

    private ImageView back;
    private RecyclerView listCard;
    private TextView addCard;
    private List<BankListBean.DataBean.ListBean> list;
    private RecyclerView recyclerView;
    BankLookList mAdapter;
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
        return R.layout.activity_bank_card;
    }

    @Override
    protected void baseInitView() {
        back = findViewById(R.id.back);
        listCard = findViewById(R.id.listCard);
        addCard = findViewById(R.id.addBankCard);
    }

    @Override
    protected void baseInitData() {
        addCard.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), AddCardActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        // The adapter starts on this empty list, so rows appear only after loadCards gets its
        // reply.
        list = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler_view);//获取实例
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new BankLookList(list);
        recyclerView.setAdapter(mAdapter);
        loadCards();

        // A click on a child view in a row opens a confirmation dialog built from dialog_cancel.
        // Its cancel button only closes the dialog.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            View popView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_cancel, null);
            AlertDialog dialog = new AlertDialog.Builder(BankCardActivity.this).setView(popView).create();
            dialog.show();

            popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            popView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The unbind request uses the guid of the row at the position captured when
                    // the child view was clicked. On code 200 that row is removed from the
                    // adapter, and any other code only shows the message.
                    EduApiServerKt.getEduApi()
                            .unBindPersonalMchBank(mAdapter.getItem(position).guid)
                            .compose(RxHttpResponseCompat.toMain())
                            .subscribe(new BaseSubscriber<BindPersonBean>(getApplicationContext()) {
                                @Override
                                public void onNext(BindPersonBean bankListBean) {
                                    ToastUtil.showToast(bankListBean.message);
                                    if (bankListBean.code == 200){
                                        mAdapter.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }
            });
        });

        // The caller gets gateId, bankCardId and guid only if it started this screen with
        // startActivityForResult. The screen closes right after the result is set.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("gateId",mAdapter.getItem(position).gateId);
                intent.putExtra("bankCardId",mAdapter.getItem(position).bankCardId);
                intent.putExtra("guid",mAdapter.getItem(position).guid);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Asks for the cards again when the user comes back, so a card just bound shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadCards();
    }

    /**
     * Fetches the card list from a fixed path. On code 200 the adapter is cleared first, so a
     * reload never doubles the rows. Then each entry with a non-empty gateId is added and entries
     * without one are dropped. For example, three entries where one has an empty gateId give two
     * rows. A null or empty list leaves the screen empty, and a reply with any other code keeps
     * the rows already shown.
     */
    private void loadCards() {
        EduApiServerKt.getEduApi().getBankList("/earthPushApp/walletMgr/getBankList")
                .compose(RxHttpResponseCompat.toMain())
                .subscribe(new BaseSubscriber<BankListBean>(getApplicationContext()) {
                    @Override
                    public void onNext(BankListBean bankListBean) {
                        if (bankListBean.code == 200){
                            mAdapter.setNewData(new ArrayList<>());
                            if (bankListBean.data.list != null && bankListBean.data.list.size() > 0){
                                for (BankListBean.DataBean.ListBean listBean : bankListBean.data.list){
                                    if (!TextUtils.isEmpty(listBean.gateId)){
                                        mAdapter.addData(listBean);
                                    }

                                }
                            }
                        }
                    }
                });
    }
}
