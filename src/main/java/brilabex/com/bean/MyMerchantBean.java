/*
 * One page of added merchants. Each entry in data.list has a name, a creation time as a long, a
 * main-store merchant id and a verify status.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * One page of the merchants the user added.
 */
public class MyMerchantBean {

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
            private String name;
            /**
             * A number, unlike the text times in the income and wallet pages, so it has to be
             * converted before it can be shown as a date.
             */
            private long createTime;
            private String mainStoreMchId;
            /**
             * An int code rather than a boolean; this class defines no values for it.
             */
            private int verify;

            public String getName() {
                return name;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getMainStoreMchId() {
                return mainStoreMchId;
            }

            public int getVerify() {
                return verify;
            }
        }
    }
}
