/*
 * Login answer: code and message, then data with the session token and userDto, the user's
 * profile. userDto points to a dept (two long ids and a name) and a role (roleName). DeptBean and
 * RoleBean are declared beside UserDtoBean inside DataBean, not inside it. There are no setters
 * and each getter returns its field unchanged, so nothing in this class changes an instance.
 */
package brilabex.com.bean;

/**
 * Login answer: the token and the user.
 */
public class PasswordLoginBean {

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
         * Null if no token was filled in; callers should check before storing it.
         */
        private String token;
        private UserDtoBean userDto;

        public String getToken() {
            return token;
        }

        public UserDtoBean getUserDto() {
            return userDto;
        }

        public static class UserDtoBean {
            private long id;
            private String userName;
            private String realName;
            private String icon;
            /**
             * An int code; this class defines no values for it.
             */
            private int authStatus;
            /**
             * A double, so a balance that is never set reads as 0.0. UserInfoBean.DataBean has a
             * balance field of its own.
             */
            private double balance;
            private String paymentPassword;
            private String alipayName;
            private String alipayIdentity;
            private String wxOpenOpenId;
            private DeptBean dept;
            private RoleBean role;

            public long getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getRealName() {
                return realName;
            }

            public String getIcon() {
                return icon;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public double getBalance() {
                return balance;
            }

            public String getPaymentPassword() {
                return paymentPassword;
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

            public DeptBean getDept() {
                return dept;
            }

            public RoleBean getRole() {
                return role;
            }
        }

        /**
         * A separate class from UserInfoBean's DeptBean, which holds only parentDept.
         */
        public static class DeptBean {
            private long id;
            private long pid;
            private String name;

            public long getId() {
                return id;
            }

            public long getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Carries only roleName, while UserInfoBean's RoleBean also has an id and a roleType; the
         * two classes are not interchangeable.
         */
        public static class RoleBean {
            private String roleName;

            public String getRoleName() {
                return roleName;
            }
        }
    }
}
