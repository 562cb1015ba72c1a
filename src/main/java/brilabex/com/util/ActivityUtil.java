/*
 * Tracks activities on one shared stack that callers push with addActivity, then query or finish
 * by instance, by exact class or all at once. getManager creates the single manager lazily, and
 * the stack is created on the first addActivity. Until then, the methods that read the stack
 * without a null check throw, so a push must come before finishing by class, finishing all, exit
 * or isContainStack.
 */
package brilabex.com.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

public class ActivityUtil {
    private ActivityUtil() {
    }
    private Stack<Activity> mActivityStacks;

    private static ActivityUtil instance = null;


    public static ActivityUtil getManager() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }


    public void addActivity(Activity fragmentActivity) {
        if (mActivityStacks == null) {
            mActivityStacks = new Stack<Activity>();
        }
        mActivityStacks.add(fragmentActivity);
    }


    public Activity currentActivity() {
        if (mActivityStacks == null) {
            return null;
        }
        if (mActivityStacks.size() == 0) {
            return null;
        }
        return  mActivityStacks.lastElement();
    }

    public Stack<Activity> getActivityStack() {
        return mActivityStacks;
    }


    /**
     * Finishes the last-pushed activity. On a null or empty stack, lastElement throws and the
     * empty catch turns the call into a no-op.
     */
    public void finishActivity() {
        try {
            Activity activity = mActivityStacks.lastElement();
            finishActivity(activity);
        } catch (Exception e) {

        }

    }


    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStacks.remove(activity);
            activity.finish();
        }
    }


    /**
     * The match uses equals on the exact class, so a subclass does not match. Only the first match
     * from the bottom is finished, and the break avoids reading indices that shift after remove.
     */
    public void finishActivity(Class<?> cls) {

        for(int i=0;i<mActivityStacks.size();i++)
            if(mActivityStacks.get(i).getClass().equals(cls)) {
                finishActivity(mActivityStacks.get(i));
                break;
            }
    }


    public void finishAllActivity() {
        int size =  mActivityStacks.size();
        for (int i = 0; i < size; i++) {
            if (null != mActivityStacks.get(i)) {
                mActivityStacks.get(i).finish();
            }
        }
        mActivityStacks.clear();
    }


    /**
     * Finishes every tracked activity whose class is not cls, then clears the whole stack, so the
     * kept activity is no longer tracked afterwards.
     */
    public void finishNotSpecifiedActivity(Class<?> cls) {

        int size = mActivityStacks.size();
        for (int i = 0; i < size; i++) {
            if (null != mActivityStacks.get(i) && mActivityStacks.get(i).getClass() != cls) {
                mActivityStacks.get(i).finish();
            }
        }
        mActivityStacks.clear();
    }

    /**
     * An exception in any step is swallowed and skips the steps after it, so System.exit is not
     * reached in that case.
     */
    public void exit(Context context) {
        try {
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityMgr != null)
                activityMgr.restartPackage(context.getPackageName());

            System.exit(0);
        } catch (Exception e) {
        }
    }



    public boolean isContainStack(Class<?>cls){
        boolean isFlag=false;
        for(int i=0;i< mActivityStacks.size();i++)
            if(mActivityStacks.get(i).getClass().equals(cls)) {
                isFlag=true;
            }
        return isFlag;
    }

}
