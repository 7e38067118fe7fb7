/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity: the engine (GL view, native library) is not
 * here. It is a plain Activity; only the two device queries the bridge calls do real work.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.List;

public class Cocos2dxActivity extends Activity {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/su/bin/su", "/system/app/Superuser.apk"};

    /** True for a build signed with test-keys or when an su binary is found. */
    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** The running app processes as "process;process;", or "" when none is reported. */
    public String getListActiveApp() {
        StringBuilder result = new StringBuilder();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                result.append(p.processName).append(';');
            }
        }
        return result.toString();
    }
}
