/*
 * Maps a response with code, message and a data object of head counts, merchant counts, two
 * commission totals and a list of RegionBigListBean entries, each with a department name, id and
 * counts.
 */
package brilabex.com.bean;

import java.util.List;

public class RegionBigDataBean {

    /**
     * code : 200
     * message : OK!
     * data : {"userNum":32,"teamNum":8,"allMchNum":88,"newMchNum":88,"commissionReceived":128.44,"commissionNotReceived":23.8,"regionList":[{"deptName":"计划外市场组","deptId":1001223,"groupNum":5,"mchNum":20},{"deptName":"第七组","deptId":1002850,"groupNum":0,"mchNum":20},{"deptName":"第一组","deptId":1001048,"groupNum":0,"mchNum":0},{"deptName":"第二组","deptId":1001049,"groupNum":0,"mchNum":0},{"deptName":"第三组","deptId":1001051,"groupNum":0,"mchNum":0},{"deptName":"第四组","deptId":1001178,"groupNum":0,"mchNum":0},{"deptName":"第五组","deptId":1001180,"groupNum":0,"mchNum":18},{"deptName":"第六组","deptId":1001623,"groupNum":0,"mchNum":30}]}
     */

    public int code;
    public String message;
    /**
     * Null until set, so callers check it before reading any count or the list.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * userNum : 32
         * teamNum : 8
         * allMchNum : 88
         * newMchNum : 88
         * commissionReceived : 128.44
         * commissionNotReceived : 23.8
         * regionList : [{"deptName":"计划外市场组","deptId":1001223,"groupNum":5,"mchNum":20},{"deptName":"第七组","deptId":1002850,"groupNum":0,"mchNum":20},{"deptName":"第一组","deptId":1001048,"groupNum":0,"mchNum":0},{"deptName":"第二组","deptId":1001049,"groupNum":0,"mchNum":0},{"deptName":"第三组","deptId":1001051,"groupNum":0,"mchNum":0},{"deptName":"第四组","deptId":1001178,"groupNum":0,"mchNum":0},{"deptName":"第五组","deptId":1001180,"groupNum":0,"mchNum":18},{"deptName":"第六组","deptId":1001623,"groupNum":0,"mchNum":30}]
         */

        public int userNum;
        public int teamNum;
        public int allMchNum;
        public int newMchNum;
        /**
         * Both commission totals are doubles, so 128.44 is held only approximately; sums or
         * equality checks need rounding, for example to two decimal places.
         */
        public double commissionReceived;
        public double commissionNotReceived;
        /**
         * Same shape as RegionDataBean's data except this list, which holds RegionBigListBean
         * rather than GroupListBean.
         */
        public List<RegionBigListBean> regionList;

    }
}
