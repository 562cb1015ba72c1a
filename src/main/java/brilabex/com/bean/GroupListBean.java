package brilabex.com.bean;

public class GroupListBean {

    /**
     * deptName : 第八组
     * deptPid : 1001045
     * deptId : 1002601
     * mchNum : 0
     * userNUm : 4
     */

    public String deptName;
    /**
     * Boxed Long ids may be null; int counts default to 0.
     */
    public Long deptPid;
    public Long deptId;
    public int mchNum;
    public int userNUm;
}
