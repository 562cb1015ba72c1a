package brilabex.com.bean;

/**
 * Answer to a merchant submission.
 */
public class ServiceBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
