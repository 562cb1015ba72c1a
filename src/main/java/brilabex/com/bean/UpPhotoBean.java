package brilabex.com.bean;

/**
 * An uploaded file: data is its URL.
 */
public class UpPhotoBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
