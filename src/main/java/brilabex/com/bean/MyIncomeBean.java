/*
 * One page of income records. Each entry in data.list gives a merchant name, an amount, a remark,
 * a status code, and two times kept as text.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * One page of promotion income.
 */
public class MyIncomeBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mchName;
            /**
             * Stored as a double, so amounts such as 0.1 are not held exactly.
             */
            private double amount;
            private String remark;
            /**
             * A bare int code; this class defines no values for it.
             */
            private int status;
            /**
             * Both times stay strings, and nothing in this class parses them.
             */
            private String createTime;
            private String entryTime;

            public String getMchName() {
                return mchName;
            }

            public double getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public int getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEntryTime() {
                return entryTime;
            }
        }
    }
}
