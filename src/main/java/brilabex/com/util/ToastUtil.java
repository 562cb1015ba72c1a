/*
 * Shows short or long messages in a custom toast layout through one shared Toast built from the
 * app context held by ContextHolder. Each call inflates a fresh view, sets its text, then applies
 * duration, gravity and view to that shared Toast before showing it.
 */
package brilabex.com.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;

public class ToastUtil {

    private static Toast mToast;

    public static void showToast(int resId) {
        Context context = ContextHolder.INSTANCE.getMAppContext();
        // The string resource is resolved first, so an unknown id throws before anything is shown.
        String text = context.getResources().getString(resId);
        showToast(text);
    }

    public static void showToast(String msg) {
        Context context = ContextHolder.INSTANCE.getMAppContext();
        if (mToast == null) {
            mToast = new Toast(context);
        }

        View layout = LayoutInflater.from(context).inflate(R.layout.common_view_toast, null);
        TextView tvmsg = layout.findViewById(R.id.tv_msg);
        tvmsg.setText(msg);

        mToast.setDuration(Toast.LENGTH_SHORT);
        // The short toast is centered and shifted 40 pixels down; the long variant sits at the
        // bottom, 30 pixels up.
        mToast.setGravity(Gravity.CENTER, 0, 40);
        mToast.setView(layout);
        mToast.show();
    }

    public static void showToastLong(String msg) {
        Context context = ContextHolder.INSTANCE.getMAppContext();
        if (mToast == null) {
            mToast = new Toast(context);
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.common_view_toast, null);
        TextView tvmsg = layout.findViewById(R.id.tv_msg);
        tvmsg.setText(msg);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.BOTTOM, 0, 30);
        mToast.setView(layout);
        mToast.show();
    }

}
