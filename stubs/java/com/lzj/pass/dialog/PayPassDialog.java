package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the pay-password dialog: shown as soon as it is made, holding one PayPassView.
 */
public class PayPassDialog {

    private final Dialog dialog;
    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        payPassView = new PayPassView(context);
        dialog = new Dialog(context);
        dialog.setContentView(payPassView);
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
