/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. This is the SDK registration; with no bidder the settings change nothing.
 */
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static final AdRegistration INSTANCE = new AdRegistration();

    private AdRegistration() {
    }

    /**
     * Both arguments are ignored here; APS registers the app with that key.
     */
    public static AdRegistration getInstance(String appKey, Context context) {
        return INSTANCE;
    }

    public static void useGeoLocation(boolean use) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }
}
