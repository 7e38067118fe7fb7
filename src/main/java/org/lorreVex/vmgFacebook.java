/*
 * Starts the Facebook SDK on the bridge's current activity and keeps one CallbackManager for
 * activity results. _activityResult returns false before init and after onDestroy, which leaves
 * those results to other listeners.
 */
package org.lorreVex;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

/**
 * Starts the Facebook SDK for the bridge's activity and hands activity results to its
 * CallbackManager.
 */
public class vmgFacebook {
    private static CallbackManager callbackManager;

    public static PreferenceManager.OnActivityResultListener _activityResult = new PreferenceManager.OnActivityResultListener() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // The return value tells the caller whether Facebook consumed this result.
            return callbackManager != null && callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    };

    public static void init() {
        FacebookSdk.sdkInitialize(lorreVex.getsActivity());
        callbackManager = CallbackManager.Factory.create();
    }

    public static void onDestroy() {
        callbackManager = null;
    }
}
