/*
 * Turns an error code into the text shown to the user, preferring fixed string resources for known
 * codes, then the supplied message, then a generic unknown-error string.
 */
package brilabex.com.net.error;

import android.content.Context;
import android.text.TextUtils;

import brilabex.com.R;

/**
 * ErrorMessageFactory
 */

public class ErrorMessageFactory {

    /**
     * Codes 1001 and 1002 are the ones RxErrorHandler assigns to timeouts or refused connections
     * and to unknown hosts. For these codes and for 40002 and 500, the resource text always
     * replaces displayMessage.
     */
    public static String create(Context context, int errorCode, String displayMessage) {
        String text;
        switch (errorCode) {
            case 1001: // 网络连接超时
                text = context.getResources().getString(R.string.http_time_out);
                break;

            case 1002: // 无法连接到服务器
                text = context.getString(R.string.net_unavailable);
                break;

            case 40002: // Token Invalid
                text = context.getResources().getString(R.string.token_invalid);
                break;

            case 500: // 请求错误，错误返回码
                text = context.getResources().getString(R.string.error_http_500);
                break;

            // Any other code, such as an HTTP 404 or the ApiException code 10003, shows
            // displayMessage when it is non-empty and the generic string otherwise.
            default: // 未知错误
                if (!TextUtils.isEmpty(displayMessage)) {
                    text = displayMessage;
                } else {
                    text = context.getString(R.string.error_unkown);
                }
                break;
        }
        return text;
    }

}
