/*
 * Maps a response with code, message and a data object of counts, two commission totals and a list
 * of GroupListBean entries.
 */
package brilabex.com.bean;

import java.util.List;

public class RegionDataBean {

    /**
     * code : 200
     * message : OK!
     * data : {"userNum":0,"teamNum":2,"allMchNum":19,"newMchNum":18,"commissionReceived":65.15,"commissionNotReceived":4.95,"groupList":[{"deptName":"第八组","deptPid":1001045,"deptId":1002601,"mchNum":0,"userNUm":4},{"deptName":"第四组","deptPid":1001045,"deptId":1001178,"mchNum":15,"userNUm":5}]}
     */

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * userNum : 0
         * teamNum : 2
         * allMchNum : 19
         * newMchNum : 18
         * commissionReceived : 65.15
         * commissionNotReceived : 4.95
         * groupList : [{"deptName":"第八组","deptPid":1001045,"deptId":1002601,"mchNum":0,"userNUm":4},{"deptName":"第四组","deptPid":1001045,"deptId":1001178,"mchNum":15,"userNUm":5}]
         */

        public int userNum;
        public int teamNum;
        public int allMchNum;
        public int newMchNum;
        /**
         * As in RegionBigDataBean, these doubles hold values like 65.15 only approximately, so
         * round before comparing or showing them.
         */
        public double commissionReceived;
        public double commissionNotReceived;
        /**
         * Entries use GroupListBean, whose count field is spelled userNUm, unlike userNum here.
         */
        public List<GroupListBean> groupList;

    }
}
