/*
 * Home tab answer: code and message, then data with five merchant and team counts. Each getter
 * returns its field unchanged.
 */
package brilabex.com.bean;

/**
 * Home tab figures of the logged-in user.
 */
public class HomeData {

    private int code;
    private String message;
    /**
     * Stays null unless it is filled in; check it before reading the counts.
     */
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

    /**
     * The counts are primitive ints, so any count that is never set reads as 0, not null.
     */
    public static class DataBean {
        private int allMchNum;
        private int myTeamNum;
        private int todayAddMchNum;
        private int verifyMchNum;
        private int mchFans;

        public int getAllMchNum() {
            return allMchNum;
        }

        public int getMyTeamNum() {
            return myTeamNum;
        }

        public int getTodayAddMchNum() {
            return todayAddMchNum;
        }

        public int getVerifyMchNum() {
            return verifyMchNum;
        }

        public int getMchFans() {
            return mchFans;
        }
    }
}
