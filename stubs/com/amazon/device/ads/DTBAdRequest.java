/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. The bid request: its failure is delivered on the main thread, as a reply
 * would be.
 */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setRefreshFlag(boolean refresh) {
    }

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        sizes.addAll(Arrays.asList(adSizes));
    }

    /**
     * Always fails and makes no network call; APS requests a bid from its servers.
     */
    public void loadAd(DTBAdCallback callback) {
        final AdError error = new AdError("No APS bidder is reachable for " + sizes.size() + " slot(s)");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(error));
    }
}
