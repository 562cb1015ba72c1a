/*
 * Answer to a merchant-number check: data.exist says whether the number is known, and a flag that
 * is never set reads as false.
 */
package brilabex.com.bean;

/**
 * Whether a main-store merchant number exists.
 */
public class MchIdBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean exist;

        public boolean isExist() {
            return exist;
        }
    }
}
