/*
 * Category answer: data.list holds entries, each with a long id and a typeName for display.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * Merchant categories.
 */
public class MarchgrBean {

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
        /**
         * Null unless filled in, which is a different case from an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A long, so ids beyond the int range are kept whole.
             */
            private long id;
            private String typeName;

            public long getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
