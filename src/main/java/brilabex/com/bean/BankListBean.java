/*
 * Maps the same paged bank card response as BankList, with code, message and paging fields around
 * a list of entries.
 */
package brilabex.com.bean;

import java.util.List;

public class BankListBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int pageNum;
        public int pageSize;
        public int totalPage;
        public int total;
        public List<ListBean> list;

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
            /**
             * These four fields, from lastFourCardid to pagreementId, are what this entry holds
             * beyond BankList's entry; all stay null until set.
             */
            public String lastFourCardid;
            public String applyPassTime;
            public String gateId;
            public String pagreementId;
        }
    }
}
