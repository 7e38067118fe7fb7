/*
 * Stand-in for ironSource LevelPlay (an ad network, not here): an error of a load or show.
 */
package com.ironsource.mediationsdk.logger;

/**
 * The code is only printed by toString here. LevelPlay's IronSourceError also offers getErrorCode.
 */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
