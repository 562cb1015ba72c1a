/*
 * Current user answer. data has the balance, alipayName, alipayIdentity, wxOpenOpenId, role and
 * dept. dept holds only parentDept, which holds only city, so the city is reached through
 * data.getDept().getParentDept().getCity(), and any step on the way may be null.
 */
package brilabex.com.bean;

/**
 * The logged-in user as the backend holds it now.
 */
public class UserInfoBean {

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
         * A primitive double, so a missing balance reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        private double balance;
        private String alipayName;
        private String alipayIdentity;
        private String wxOpenOpenId;
        private RoleBean role;
        private DeptBean dept;

        public double getBalance() {
            return balance;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public String getAlipayIdentity() {
            return alipayIdentity;
        }

        public String getWxOpenOpenId() {
            return wxOpenOpenId;
        }

        public RoleBean getRole() {
            return role;
        }

        public DeptBean getDept() {
            return dept;
        }

        public static class RoleBean {
            /**
             * Unlike PasswordLoginBean's RoleBean, this one has an id and a roleType besides
             * roleName; the two are separate classes and not interchangeable.
             */
            private int id;
            private String roleType;
            private String roleName;

            public int getId() {
                return id;
            }

            public String getRoleType() {
                return roleType;
            }

            public String getRoleName() {
                return roleName;
            }
        }

        public static class DeptBean {
            private ParentDeptBean parentDept;

            public ParentDeptBean getParentDept() {
                return parentDept;
            }
        }

        public static class ParentDeptBean {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}
