/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. The bid callback.
 */
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse dtbAdResponse);
}
