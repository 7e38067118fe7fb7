/*
 * Stand-in for ironSource LevelPlay (an ad network, not here): the offerwall configuration.
 */
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    /** The stand-in's offerwall always credits through the client-side callback. */
    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
