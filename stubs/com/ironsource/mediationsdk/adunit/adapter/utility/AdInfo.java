/*
 * Stand-in for ironSource LevelPlay (an ad network, not here): what a callback tells of the ad.
 */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Only the ad unit name is kept. LevelPlay's AdInfo also reports the ad network and the revenue.
 */
public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return adUnit;
    }
}
