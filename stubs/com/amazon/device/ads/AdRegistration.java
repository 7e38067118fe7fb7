/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. This is the SDK registration; it keeps the settings given.
 */
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static boolean useGeoLocation;
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy;
    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) instance = new AdRegistration(appKey);
        return instance;
    }

    public static void useGeoLocation(boolean use) {
        useGeoLocation = use;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions.clone();
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }
}
