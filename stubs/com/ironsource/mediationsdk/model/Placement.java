/*
 * Stand-in for ironSource LevelPlay (an ad network, not here): the placement a reward is given for.
 */
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    /**
     * No reward name or amount is carried, unlike LevelPlay's Placement.
     */
    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return placementName;
    }
}
