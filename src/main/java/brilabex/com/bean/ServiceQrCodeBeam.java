/*
 * Service-fee order answer: data carries orderSn, the URL of the QR code image, and the amount.
 */
package brilabex.com.bean;

/**
 * A service-fee order and the QR code image that pays it.
 */
public class ServiceQrCodeBeam {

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
        private String orderSn;
        private String qrCodeUrl;
        /**
         * A double, so not every decimal amount is held exactly.
         */
        private double amount;

        public String getOrderSn() {
            return orderSn;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public double getAmount() {
            return amount;
        }
    }
}
