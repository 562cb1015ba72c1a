package brilabex.com.bean;

/**
 * Same three fields as BaseBean; the sample data is "success".
 */
public class BindPersonBean {


    /**
     * code : 200
     * message : 成功
     * data : success
     */

    public int code;
    public String message;
    public String data;
}
