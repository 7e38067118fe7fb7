/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. A bid response: with no bidder none is ever made.
 */
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public class DTBAdResponse {
    private final List<DTBAdSize> ads = new ArrayList<>();

    private DTBAdResponse() {
    }

    public List<DTBAdSize> getDTBAds() {
        return ads;
    }
}
