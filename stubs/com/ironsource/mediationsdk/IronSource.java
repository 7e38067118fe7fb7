/*
 * Stand-in for ironSource LevelPlay (an ad network, not here). It keeps the listeners it is given
 * and delivers the callbacks a network would, with a plain placeholder ad: loads are ready at once,
 * and a show opens, rewards or credits, reports an impression (no revenue) and closes.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {
    private static final String TAG = "IronSource";
    /** The credits the placeholder offer gives for each offerwall show. */
    private static final int OFFER_CREDITS = 10;

    private static final List<ImpressionDataListener> impressionListeners = new ArrayList<>();
    private static OfferwallListener offerwallListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static LevelPlayInterstitialListener interstitialListener;
    private static String appKey;
    private static String userId;
    private static boolean interstitialReady;
    private static boolean rewardedReady;
    private static int totalCredits;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO("rewardedVideo"), INTERSTITIAL("interstitial"), BANNER("banner");

        private final String value;

        AD_UNIT(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** No network state changes here. */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /** No mediated network reads the settings here. */
    public static void setMetaData(String key, String value) {
    }

    /** No advertising id service is here. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** No mediated network reads the settings here. */
    public static void setNetworkData(String network, JSONObject data) {
    }

    public static void init(Activity activity, String key) {
        appKey = key;
        Log.i(TAG, "init " + key + " for user " + userId);
        if (offerwallListener != null) offerwallListener.onOfferwallAvailable(true);
    }

    public static boolean isOfferwallAvailable() {
        return appKey != null;
    }

    /**
     * LevelPlay's onResume passes the activity's lifecycle on to the ad networks it mediates, but
     * this stub only writes a log line; onPause below does the same.
     */
    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        // This stub never calls onAdLoadFailed, so every load succeeds. LevelPlay reports a failed
        // load through onAdLoadFailed when no network can fill the ad; loadRewardedVideo below
        // behaves the same way here.
        if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo("interstitial"));
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        AdInfo info = new AdInfo("interstitial");
        if (!interstitialReady) {
            interstitialListener.onAdShowFailed(new IronSourceError(509, "No interstitial to show"), info);
            return;
        }
        interstitialReady = false;
        interstitialListener.onAdOpened(info);
        interstitialListener.onAdShowSucceeded(info);
        impression("interstitial");
        interstitialListener.onAdClosed(info);
    }

    public static void loadRewardedVideo() {
        rewardedReady = true;
        if (rewardedListener != null) rewardedListener.onAdReady(new AdInfo("rewarded_video"));
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedReady;
    }

    public static void showRewardedVideo() {
        AdInfo info = new AdInfo("rewarded_video");
        if (!rewardedReady) {
            rewardedListener.onAdShowFailed(new IronSourceError(509, "No rewarded video to show"), info);
            return;
        }
        rewardedReady = false;
        rewardedListener.onAdOpened(info);
        rewardedListener.onAdRewarded(new Placement("DefaultRewardedVideo"), info);
        impression("rewarded_video");
        rewardedListener.onAdClosed(info);
    }

    public static void showOfferwall() {
        offerwallListener.onOfferwallOpened();
        totalCredits += OFFER_CREDITS;
        // The boolean the listener returns is ignored here. In LevelPlay, returning false leaves
        // the credits unacknowledged, so they are delivered again later.
        offerwallListener.onOfferwallAdCredited(OFFER_CREDITS, totalCredits, false);
        offerwallListener.onOfferwallClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
        if (listener != null) listener.onAdLoaded(new AdInfo("banner"));
        impression("banner");
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.setLevelPlayBannerListener(null);
            banner.removeAllViews();
        }
    }

    private static void impression(String adUnit) {
        ImpressionData data = new ImpressionData("ironSource", adUnit, "placeholder", 0.0);
        for (ImpressionDataListener listener : new ArrayList<>(impressionListeners)) {
            listener.onImpressionSuccess(data);
        }
    }
}
