package brilabex.com.bean;

/**
 * Whether a service-fee order is paid (code 200).
 */
public class PayBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
