package brilabex.com.bean;

/**
 * Answer to a pay-password or Alipay call.
 */
public class SettingPayPassword {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
