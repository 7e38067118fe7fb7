/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. The MRAID policies.
 */
package com.amazon.device.ads;

public enum MRAIDPolicy {
    /**
     * Only CUSTOM is defined here; APS defines more policies.
     */
    CUSTOM
}
