package brilabex.com.bean;

/**
 * Has no data field at all; the sample response sends null there.
 */
public class EnsureBankBean {

    /**
     * code : 200
     * message : OK!
     * data : null
     */

    public int code;
    public String message;
}
