/*
 * Count answer whose data is a plain int; a value that is never set reads as 0.
 */
package brilabex.com.bean;

/**
 * Number of merchants with fans.
 */
public class MerchantCountBean {

    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
