/*
 * Tells whether the code runs in the app's main process. It looks up the current pid among the
 * running app processes and compares that process's name with the package name.
 */
package brilabex.com.util;

import android.app.ActivityManager;
import android.content.Context;

import yuduobao.com.net.ContextHolder;

public class AppUtils {

    public static boolean isMainProcess() {
        String currentName = getCurrentProcessName();
        String packageName = ContextHolder.INSTANCE.getMAppContext().getApplicationContext().getPackageName();

        if (packageName.equals(currentName)) {
            return true;
        }
        return false;
    }

    private static String getCurrentProcessName() {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) ContextHolder.INSTANCE.getMAppContext().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);


        // If the pid is not listed, the name stays empty, so isMainProcess returns false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
            }
        }
        return currentProcessName;
    }

}
