/*
 * Minimal response: int code, message, and data held as plain text.
 */
package brilabex.com.bean;

public class BaseBean {

    public int code;
    public String data;
    public String message;
}
