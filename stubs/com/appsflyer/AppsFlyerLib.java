/*
 * Stand-in for the AppsFlyer SDK: its servers are not reachable here, so start and each in-app
 * event are written to the log under the tag "AppsFlyer" instead of being sent.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The listener and context are ignored; AppsFlyer calls the listener with conversion data.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start " + context.getPackageName() + " with dev key " + devKey);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", eventName + " " + (eventValues == null ? "{}" : new TreeMap<>(eventValues)));
    }
}
