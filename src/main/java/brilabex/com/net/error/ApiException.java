/*
 * Models a server API error as a numeric code plus display message, and names the service's
 * business error codes: 10001 to 10005 for account and password errors, 20001 to 20004 for QR scan
 * and account-binding states, and 80000 for QR processing failures.
 */
package brilabex.com.net.error;

/**
 * ApiException
 *
 * @describe 服务接口异常
 */

public class ApiException extends BaseException {

    /**
     * 用户未设置密码
     */
    public static final int API_UN_SET_PWD = 10002;

    /**
     * 用户未绑定微信
     */
    public static final int API_UN_BIND_WX = 20003;

    /**
     * 用户登录时密码错误
     */
    public static final int API_LOGIN_PWD_ERROR = 10003;

    /**
     * 修改密码时原密码为空
     */
    public static final int API_OLD_PWD_EMPTY = 10004;

    /**
     * 修改密码时原密码错误
     */
    public static final int API_OLD_PWD_ERROR = 10005;

    /**
     * 用户不存在错误码
     */
    public static final int API_USER_UN_EXIST = 10001;

    /**
     * 等待用户扫码
     */
    public static final int API_WAIT_SCAN_QR = 20001;

    /**
     * 二维码无效
     */
    public static final int API_QR_INVALID = 20002;

    /**
     * 微信二维码处理异常
     */
    public static final int ERROR_WX_QR_CODE_ERROR = 80000;

    /**
     * 已绑定微信
     */
    public static final int API_EXIST_BIND_WX = 20004;


    /**
     * Passes both values to the base exception unchanged; RxErrorHandler later copies the code and
     * keeps the message only when it is non-empty.
     */
    public ApiException(int errorCode, String displayMessage) {
        super(errorCode, displayMessage);
    }
}
