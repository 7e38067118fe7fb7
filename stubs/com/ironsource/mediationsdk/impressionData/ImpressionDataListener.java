/*
 * Stand-in for ironSource LevelPlay (an ad network, not here): the impression callback.
 */
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
