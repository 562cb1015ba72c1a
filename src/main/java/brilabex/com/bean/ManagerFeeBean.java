/*
 * Maps a response of code, message and a data object holding fee and commission rates, each field
 * reached only through its getter and setter. The rates are BigDecimal so values such as 0.35 keep
 * their exact decimal digits and scale instead of becoming binary doubles; the day count is a
 * plain int.
 */
package brilabex.com.bean;

import java.math.BigDecimal;

public class ManagerFeeBean {


    /**
     * code : 200
     * message : 返回结果!
     * data : {"id":1,"mchTechnicalServiceFee":0.50,"serviceDays":30,"earthPushPersonCommission":0.10,"earthPushGroupLeaderCommission":0.20,"earthPushRegionalHeadCommission":0.35,"earthPushBigRegionalHeadCommission":0.45}
     */

    private int code;
    private String message;
    /**
     * Null until setData is called; getData hands it back as is, so callers check for null before
     * reading any rate.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Rate fields are objects and start as null, while id and serviceDays start at 0, so for those
     * two ints an unset value cannot be told from zero.
     */
    public static class DataBean {
        /**
         * id : 1
         * mchTechnicalServiceFee : 0.50
         * serviceDays : 30
         * earthPushPersonCommission : 0.10
         * earthPushGroupLeaderCommission : 0.20
         * earthPushRegionalHeadCommission : 0.35
         * earthPushBigRegionalHeadCommission : 0.45
         */

        private int id;
        /**
         * Compare these with compareTo, not equals: 0.5 and 0.50 are equal by compareTo but not by
         * equals, because equals also checks scale.
         */
        private BigDecimal mchTechnicalServiceFee;
        private int serviceDays;
        /**
         * The four commission rates share one type, so they can be added or compared with
         * BigDecimal arithmetic without rounding drift, e.g. 0.10 plus 0.35 gives exactly 0.45.
         */
        private BigDecimal earthPushPersonCommission;
        private BigDecimal earthPushGroupLeaderCommission;
        private BigDecimal earthPushRegionalHeadCommission;
        private BigDecimal earthPushBigRegionalHeadCommission;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public BigDecimal getMchTechnicalServiceFee() {
            // BigDecimal is immutable, so handing out the stored reference lets no caller change
            // the rate held here.
            return mchTechnicalServiceFee;
        }

        public void setMchTechnicalServiceFee(BigDecimal mchTechnicalServiceFee) {
            this.mchTechnicalServiceFee = mchTechnicalServiceFee;
        }

        public int getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(int serviceDays) {
            this.serviceDays = serviceDays;
        }

        public BigDecimal getEarthPushPersonCommission() {
            return earthPushPersonCommission;
        }

        public void setEarthPushPersonCommission(BigDecimal earthPushPersonCommission) {
            this.earthPushPersonCommission = earthPushPersonCommission;
        }

        public BigDecimal getEarthPushGroupLeaderCommission() {
            return earthPushGroupLeaderCommission;
        }

        public void setEarthPushGroupLeaderCommission(BigDecimal earthPushGroupLeaderCommission) {
            this.earthPushGroupLeaderCommission = earthPushGroupLeaderCommission;
        }

        public BigDecimal getEarthPushRegionalHeadCommission() {
            return earthPushRegionalHeadCommission;
        }

        public void setEarthPushRegionalHeadCommission(BigDecimal earthPushRegionalHeadCommission) {
            this.earthPushRegionalHeadCommission = earthPushRegionalHeadCommission;
        }

        public BigDecimal getEarthPushBigRegionalHeadCommission() {
            return earthPushBigRegionalHeadCommission;
        }

        public void setEarthPushBigRegionalHeadCommission(BigDecimal earthPushBigRegionalHeadCommission) {
            this.earthPushBigRegionalHeadCommission = earthPushBigRegionalHeadCommission;
        }
    }
}
