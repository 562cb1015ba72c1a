/*
 * Team answer. data holds utop, userNum and mchNum, a lineChart list of points and a userList of
 * members.
 */
package brilabex.com.bean;

import java.util.List;

/**
 * Team figures of one group: counts, the user's rank, the members and merchants added per day.
 */
public class TeamPersonBean {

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
        private int utop;
        private int userNum;
        private int mchNum;
        private List<LineChartBean> lineChart;
        private List<UserListBean> userList;

        public int getUtop() {
            return utop;
        }

        public int getUserNum() {
            return userNum;
        }

        public int getMchNum() {
            return mchNum;
        }

        public List<LineChartBean> getLineChart() {
            return lineChart;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        /**
         * Each point carries only mchNum and no date, so its place in the list is the only thing
         * that ties it to its day.
         */
        public static class LineChartBean {
            private int mchNum;

            public int getMchNum() {
                return mchNum;
            }
        }

        public static class UserListBean {
            private String icon;
            private String userName;
            /**
             * roleName and mchNum are public fields without getters, unlike icon and userName, so
             * callers read them directly.
             */
            public String roleName;
            public int mchNum;

            public String getIcon() {
                return icon;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
