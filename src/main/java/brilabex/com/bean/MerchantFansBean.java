/*
 * One page of merchants with their fan counts: each entry in data.list pairs mchName with
 * funCount.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * One page of merchants ranked by fans.
 */
public class MerchantFansBean {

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
             * An int that reads as 0 when it is never set.
             */
            private int funCount;

            public String getMchName() {
                return mchName;
            }

            public int getFunCount() {
                return funCount;
            }
        }
    }
}
