package brilabex.com.bean;

/**
 * Whether a phone number is registered: data is true or false.
 */
public class FlagUserExistBean {

    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
