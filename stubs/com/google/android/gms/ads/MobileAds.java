/*
 * Stand-in for Google Mobile Ads (an ad service, not here): the SDK start.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
