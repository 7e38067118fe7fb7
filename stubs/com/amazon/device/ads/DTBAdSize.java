/*
 * Stand-in for Amazon APS (Amazon Publisher Services): no APS bidder is reachable here, so every
 * bid request fails. A bid slot's size.
 */
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;

    /**
     * The slot UUID is dropped here; APS keeps it with the size.
     */
    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUUID) {
            super(width, height, slotUUID);
        }
    }
}
