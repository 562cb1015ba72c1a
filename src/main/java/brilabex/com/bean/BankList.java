/*
 * Maps a paged response: code and message, then data with page number, page size, total pages,
 * total count and a list of bank card entries.
 */
package brilabex.com.bean;

import java.util.List;

public class BankList {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int pageNum;
        public int pageSize;
        public int totalPage;
        public int total;
        public List<ListBean> list;

        /**
         * Each entry carries the same fields as BankListBean's entry except its last four.
         */
        public static class ListBean {

            public int id;
            public String guid;
            public String memberGuid;
            public String createTime;
            public int deleteStatus;
            public String umpayTradeNo;
            public String umpayUserId;
            public int umpayUserType;
            public String systemGuid;
            public String bankCardId;
            public String bankCardAccountName;
            public String bankMobilePhone;
            public String applyOrderId;
            public int applyStatus;
        }
    }
}
