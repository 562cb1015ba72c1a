package brilabex.com.bean;

public class RegionBigListBean {

    /**
     * deptName : 计划外市场组
     * deptId : 1001223
     * groupNum : 5
     * mchNum : 20
     */

    public String deptName;
    /**
     * Boxed Long, so it may be null; the int counts default to 0.
     */
    public Long deptId;
    public int groupNum;
    public int mchNum;
}
