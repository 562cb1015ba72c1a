/*
 * Answer whose data is one amount as a double; a value that is never set reads as 0.0.
 */
package brilabex.com.bean;

/**
 * A sum of money.
 */
public class TotalAmount {

    private int code;
    private String message;
    private double data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public double getData() {
        return data;
    }
}
