/*
 * Converts any Throwable from an Rx stream into a BaseException that carries a code and the final
 * user-facing text. handlerError picks a code from the exception type and then always passes it
 * through ErrorMessageFactory. showErrorMessage logs that text and shows it as a short toast using
 * the stored Context.
 */
package brilabex.com.net.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * RxErrorHandler
 *
 * @describe RxJava错误处理, 返回自定义的异常
 */

public class RxErrorHandler {

    private Context mContext;
    private static final String TAG = "RxErrorHandler";

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public BaseException handlerError(Throwable e) {
        // Starts from a fresh BaseException; branches that set nothing leave its default code and
        // message in place.
        BaseException baseException = new BaseException();

        // Branch order matters: ConnectException is a subclass of SocketException, so testing
        // SocketException first would lose the 1001 code for refused connections.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            baseException.setCode(apiException.getCode());
            if (!TextUtils.isEmpty(apiException.getDisplayMessage())) {
                baseException.setDisplayMessage(apiException.getDisplayMessage());
            }

        } else if (e instanceof JsonParseException) {
            // 解析异常处理
            // json is malformed
        } else if (e instanceof HttpException) {
            // 用于捕获HTTPException
            baseException.setCode(((HttpException) e).code());

        } else if (e instanceof SocketTimeoutException) {
            // 请求超时
            baseException.setCode(1001);
        } else if (e instanceof ConnectException) {
            // ConnectException连接异常，默认为超时异常

            baseException.setCode(1001);
        } else if (e instanceof SocketException) {
            // Socket异常不设置错误码，按未知错误处理

        } else if (e instanceof UnknownHostException) {
            // UnknownHostException is not a SocketException, so it reaches this branch and gets
            // the code for an unreachable server.
            baseException.setCode(1002);
        }

        // Runs after every branch, so even an ApiException's own message is replaced when its code
        // is one of the factory's fixed codes, such as 500.
        baseException.setDisplayMessage(ErrorMessageFactory.create(mContext, baseException
                .getCode(), baseException.getDisplayMessage()));
        return baseException;
    }


    /**
     * The empty-string prefix makes a null message display as the text null instead of failing.
     */
    public void showErrorMessage(BaseException exception) {
        Log.e(TAG, "showErrorMessage: " + exception.getDisplayMessage());
        Toast.makeText(mContext, "" + exception.getDisplayMessage(), Toast.LENGTH_SHORT)
                .show();
    }


}
