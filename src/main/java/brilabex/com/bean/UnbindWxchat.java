/*
 * Status-only answer: code and message, with no data field.
 */
package brilabex.com.bean;

/**
 * Answer to unbinding WeChat.
 */
public class UnbindWxchat {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
