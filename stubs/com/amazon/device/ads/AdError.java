/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. The error a failed bid reports.
 */
package com.amazon.device.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
