/*
 * Loads one AdMob native ad and shows its headline in a white strip at the bottom of the
 * activity's content. SetActivity must run before InitAd and every other call, because each one
 * uses the stored activity. InitAd keeps only the native unit id. LoadNativeAds fills mNativeAd
 * asynchronously and IsAdMobNativeLoaded reads it. ShowAdMobNative builds the view once and reuses
 * it for later ads. All view work goes through runOnUiThread, which runs at once when the caller
 * is already on the UI thread.
 */
package org.lorreVex.ads.admob;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.lorreVex.vmgFramework;

/**
 * AdMob native ads. vmgIronsrc initialises it on the first ironSource load result; of the ids it
 * is given only the native one is used. The native ad shows at the bottom of the activity.
 */
public class vmgAdmob extends vmgFramework {
    private static final String TAG = "vmgAdmob";
    private Activity mActivity;
    private String mNativeId;
    /**
     * Holds the most recently loaded ad. A newer ad replaces it and the old one is destroyed, and
     * onDestroy sets it to null so IsAdMobNativeLoaded turns false.
     */
    private NativeAd mNativeAd;
    /**
     * Created on the first show and then kept attached, so later shows only rebind a new ad and
     * hiding only changes visibility.
     */
    private NativeAdView mNativeAdView;

    public vmgAdmob() {
    }

    @Override
    public void SetActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void InitAd(String appId, String interAdId, String rewardAdId, String bannerId, String nativeId) {
        // appId, interAdId, rewardAdId and bannerId are dropped. LoadNativeAds reads mNativeId, so
        // InitAd must run before it.
        mNativeId = nativeId;
        MobileAds.initialize(mActivity);
    }

    @Override
    public void LoadNativeAds() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdLoader adLoader = new AdLoader.Builder(mActivity, mNativeId)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The previous ad is destroyed before being replaced, so only one
                                // native ad is held at a time.
                                if (mNativeAd != null) mNativeAd.destroy();
                                mNativeAd = nativeAd;
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // A failed load only logs. mNativeAd keeps any earlier ad, so
                                // IsAdMobNativeLoaded can still return true.
                                Log.d(TAG, "Native ad failed to load: " + error.getMessage());
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public boolean IsAdMobNativeLoaded() {
        return mNativeAd != null;
    }

    @Override
    public void ShowAdMobNative() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing before any ad has loaded does nothing.
                if (mNativeAd == null) return;
                // The view and its headline TextView are created and attached once, on the first
                // show with a loaded ad.
                if (mNativeAdView == null) {
                    mNativeAdView = new NativeAdView(mActivity);
                    TextView headline = new TextView(mActivity);
                    headline.setBackgroundColor(Color.WHITE);
                    headline.setTextColor(Color.BLACK);
                    mNativeAdView.addView(headline);
                    mNativeAdView.setHeadlineView(headline);
                    // The view spans the full width, is as tall as its content and is pinned to
                    // the bottom of the content frame.
                    mActivity.addContentView(mNativeAdView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                ((TextView) mNativeAdView.getHeadlineView()).setText(mNativeAd.getHeadline());
                // Binds the same ad whose headline was just copied into the TextView, so the text
                // and the registered ad always match.
                mNativeAdView.setNativeAd(mNativeAd);
                mNativeAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void HideAdMobNative() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding before any show does nothing. The view stays attached, so a later show
                // makes it visible again.
                if (mNativeAdView != null) mNativeAdView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the ad is released. The view stays in the layout with whatever it last showed.
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }
}
