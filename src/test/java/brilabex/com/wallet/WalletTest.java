/*
 * Runs the wallet screens against the backend in SERVER: the record list with balance and pending
 * amount, bank cards added through AddCardActivity and EnsureActivity, and withdrawal to a picked
 * card behind a pay-password dialog. Screens that return results are driven by hand. The card list
 * is started from the withdrawal's own request and its result intent is fed back. The card list is
 * also stopped and restarted around adding a card, so it reloads as a screen coming back into view
 * would.
 */
package brilabex.com.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.bank.AddCardActivity;
import brilabex.com.bank.BankCardActivity;
import brilabex.com.bank.EnsureActivity;
import brilabex.com.pay.WithDrawActivity;

/** Wallet records, bank cards and withdrawal against the stub backend. */
public class WalletTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /**
     * Returns the view with the given id in a laid-out row, cast to TextView by the assignment; a
     * row that is off screen gives a null.
     */
    private static TextView row(Activity a, int position, int id) {
        return list(a).getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    private static int rows(Activity a) {
        return list(a).getAdapter() == null ? 0 : list(a).getAdapter().getItemCount();
    }

    @Test
    public void walletShowsBalancePendingAndPagedRecords() {
        loginAs("13800000001", "123456");
        WalletHomeActivity wallet = start(WalletHomeActivity.class, new Intent());
        // The row count and the balance are awaited together, so neither is read half loaded.
        await(() -> rows(wallet) == 10 && "515.0".equals(text(wallet, R.id.tv_merchant_count)));
        await(() -> "￥56.0".equals(text(wallet, R.id.tv_coming_soon_amount)));
        TextView income = row(wallet, 0, R.id.tv_money);
        assertEquals("+37.5", income.getText().toString());
        assertEquals(Color.parseColor("#35C677"), income.getCurrentTextColor());
        TextView withdrawn = row(wallet, 2, R.id.tv_money);
        assertEquals("-32.5", withdrawn.getText().toString());
        assertEquals(Color.parseColor("#FF494B"), withdrawn.getCurrentTextColor());
        assertEquals("余额  ￥515.0", row(wallet, 0, R.id.tv_balance).getText().toString());

        ((SmartRefreshLayout) wallet.findViewById(R.id.smart_refresh)).autoLoadMore();
        // A second page of 2 records: 10 + 2 = 12.
        await(() -> rows(wallet) == 12);

        // ten records make a full first page; the empty page after it keeps them shown
        loginAs("13800000005", "123456");
        WalletHomeActivity full = start(WalletHomeActivity.class, new Intent());
        SmartRefreshLayout more = full.findViewById(R.id.smart_refresh);
        // autoLoadMore is asked only after the first load has ended, and its true return shows
        // that the load really began.
        await(() -> rows(full) == 10 && more.getState() == RefreshState.None);
        assertTrue(more.autoLoadMore());
        await(() -> more.getState() != RefreshState.None);
        // Waiting for the state to leave None and then return ensures the empty page has been
        // handled, not merely not yet started.
        await(() -> more.getState() == RefreshState.None);
        settle();
        assertEquals(View.VISIBLE, list(full).getVisibility());
        assertEquals(10, rows(full));
    }

    @Test
    public void addUnbindAndPickBankCards() {
        loginAs("13800000001", "123456");
        // Built through a controller so the list can be stopped while a card is added and
        // restarted afterwards, as when the user comes back to it.
        ActivityController<BankCardActivity> cardList = Robolectric.buildActivity(BankCardActivity.class, new Intent()).setup();
        BankCardActivity cards = cardList.get();
        await(() -> rows(cards) == 2);
        click(cards, R.id.addBankCard);
        AddCardActivity add = start(awaitStarted(AddCardActivity.class));
        cardList.pause().stop();
        click(add, R.id.next);
        // An empty card number is reported in the tips text, not by a toast.
        assertEquals("请输入银行卡", text(add, R.id.tips));
        type(add, R.id.etNumber, "6222020000000004321");
        type(add, R.id.idNumber, "110101199001011234");
        type(add, R.id.name, "张三");
        click(add, R.id.next);
        Intent ensureIntent = awaitStarted(EnsureActivity.class);
        EnsureActivity ensure = start(ensureIntent);
        // The code the server texted for this user goes into the ensure screen's field with id
        // idNumber.
        type(ensure, R.id.idNumber, SERVER.smsCode("13800000001"));
        click(ensure, R.id.next);
        awaitToast("绑定成功");
        assertTrue(ensure.isFinishing() && add.isFinishing());

        cardList.restart().start().resume();   // back on the list, the new card shows
        await(() -> rows(cards) == 3);
        assertEquals("工商银行", row(cards, 2, R.id.name).getText().toString());
        // The new card shows only its last four digits, 4321, after masked groups.
        assertEquals("**** **** **** **** 4321", row(cards, 2, R.id.bankId).getText().toString());

        list(cards).getLayoutManager().findViewByPosition(0).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        assertFalse(confirm.isShowing());   // no second tap on a stale row
        await(() -> rows(cards) == 2);
        awaitToast("解绑成功");
        // The server and the list agree: 3 cards minus the unbound one leaves 2.
        assertEquals(2, SERVER.bankCards().size());

        list(cards).getLayoutManager().findViewByPosition(1).performClick();
        // Tapping a card returns it as the list's result, carrying its gateId, and closes the
        // list.
        Intent picked = shadowOf(cards).getResultIntent();
        assertEquals("ICBC", picked.getStringExtra("gateId"));
        assertTrue(cards.isFinishing());
    }

    /**
     * Opens the pay dialog and types the password into its first EditText; no confirm tap follows,
     * so the dialog must act on the text change itself.
     */
    private static void payWith(WithDrawActivity withdraw, String password) {
        click(withdraw, R.id.tv_btn_withdraw);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        EditText field = findEditText(pay.getWindow().getDecorView());
        field.setText(password);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withdrawalToThePickedCard() {
        loginAs("13800000001", "123456");
        WithDrawActivity withdraw = start(WithDrawActivity.class, new Intent());
        // The withdrawal screen opens with a default card and the balance already shown, before
        // any tap.
        await(() -> "农业银行(1234)".equals(text(withdraw, R.id.tvNoCard)) && "可用余额515.0元".equals(text(withdraw, R.id.tv_balance)));
        click(withdraw, R.id.tv_all_amount);
        assertEquals("515.0", text(withdraw, R.id.edit_amount));

        type(withdraw, R.id.edit_amount, "12.345");
        click(withdraw, R.id.tv_btn_withdraw);
        assertEquals("请输入0.00~9999999999.99内的金额", toast());
        type(withdraw, R.id.edit_amount, "600");
        click(withdraw, R.id.tv_btn_withdraw);
        assertEquals("账户余额不足", toast());

        click(withdraw, R.id.tvNoCard);
        // The card list is started for a result; the test runs that request itself and hands the
        // chosen card back through receiveResult, which the screen shows as the picked bank with
        // its last four digits.
        ShadowActivity.IntentForResult request = shadowOf(withdraw).getNextStartedActivityForResult();
        BankCardActivity cards = start(BankCardActivity.class, request.intent);
        await(() -> rows(cards) == 2);
        list(cards).getLayoutManager().findViewByPosition(1).performClick();
        shadowOf(withdraw).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        assertEquals("建设银行(5678)", text(withdraw, R.id.tvNoCard));

        type(withdraw, R.id.edit_amount, "100");
        // A wrong password is refused first, and then 112233 goes through.
        payWith(withdraw, "000000");
        awaitToast("支付密码错误");
        payWith(withdraw, "112233");
        awaitToast("提现申请已提交");

        WalletHomeActivity wallet = start(WalletHomeActivity.class, new Intent());
        // The withdrawal becomes the newest record, and the balance drops by its amount: 515.0 -
        // 100 = 415.0.
        await(() -> rows(wallet) == 10 && "415.0".equals(text(wallet, R.id.tv_merchant_count)));
        assertEquals("提现到尾号5678", row(wallet, 0, R.id.tv_source_type).getText().toString());
        assertEquals("-100.0", row(wallet, 0, R.id.tv_money).getText().toString());
    }

    @Test
    public void withdrawalWithoutACardIsRefused() {
        loginAs("13800000002", "123456");
        WithDrawActivity withdraw = start(WithDrawActivity.class, new Intent());
        await(() -> "可用余额0.0元".equals(text(withdraw, R.id.tv_balance)));
        // This user has no card and a zero balance, and with an amount of 0 the refusal names the
        // card.
        type(withdraw, R.id.edit_amount, "0");
        click(withdraw, R.id.tv_btn_withdraw);
        assertEquals("银行卡信息异常", toast());
    }
}
