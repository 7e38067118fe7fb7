/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. Bid info of a response: with no bidder no response carries one.
 */
package com.amazon.device.ads;

public final class SDKUtilities {
    private SDKUtilities() {
    }

    /**
     * Always empty here; APS derives it from the response.
     */
    public static String getBidInfo(DTBAdResponse response) {
        return "";
    }

    public static String getPricePoint(DTBAdResponse response) {
        return "";
    }
}
