/*
 * Initialises Firebase for the activity and asks once for the push token. The answer arrives later
 * on a completion listener that only logs it, whether the request succeeded or failed.
 */
package org.lorreVex;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Asks Firebase Messaging for this install's push token and logs it.
 */
public class vmgFirebaseMessaging {
    private static final String TAG = "vmgFirebaseMessaging";

    public void init(Activity activity) {
        FirebaseApp.initializeApp(activity);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // On failure the exception is logged and the token is not kept anywhere.
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching the push token failed", task.getException());
                return;
            }
            Log.d(TAG, "Push token: " + task.getResult());
        });
    }
}
