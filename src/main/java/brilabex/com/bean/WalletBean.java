/*
 * One page of balance changes. Each entry in data.list has a time as text, a source description,
 * remainingAmount, changeAmount and a changeType code.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * One page of balance changes.
 */
public class WalletBean {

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
            private String createTime;
            private String sourceDesc;
            /**
             * Both amounts are doubles, so not every decimal value is held exactly.
             */
            private double remainingAmount;
            private double changeAmount;
            /**
             * A bare int; this class defines no values for it.
             */
            private int changeType;

            public String getCreateTime() {
                return createTime;
            }

            public String getSourceDesc() {
                return sourceDesc;
            }

            public double getRemainingAmount() {
                return remainingAmount;
            }

            public double getChangeAmount() {
                return changeAmount;
            }

            public int getChangeType() {
                return changeType;
            }
        }
    }
}
