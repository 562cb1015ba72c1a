package brilabex.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One loading dialog at a time: show replaces the previous one, dismiss closes it.
 */
public class LoadingDialogUtils {

    private static Dialog mDialog;

    public static void show(Context context, boolean cancelable) {
        dismiss();
        mDialog = new Dialog(context);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(cancelable);
        mDialog.show();
    }

    public static void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
