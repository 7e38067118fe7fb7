/*
 * Exercises the ad side of the bridge under Robolectric. Each test builds the activity, calls
 * InitAd and drains the main looper. It then drives lorreVex's ad calls and checks the views in
 * the window, the captured log lines, and the native callbacks that NativeCalls records in calls.
 */
package org.lorreVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lorreVex.NativeCalls.calls;
import static org.lorreVex.NativeCalls.logged;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void startAndInitAds() {
        // calls is static and shared by every test class, so it is emptied before each test.
        calls.clear();
        // Makes AsyncTask work run at once on the calling thread, so background load results are
        // in place before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        lorreVex.InitAd("user", "banner-id", "inter-id", "reward-id", "native-id");
        // Runs everything that InitAd and the loads posted to the main thread, so the banner is
        // attached before any test body starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the whole window from the decor view, so views added with addContentView are found
     * too.
     */
    private <T extends View> T find(Class<T> type) {
        return find(controller.get().getWindow().getDecorView(), type);
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null when
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void initAdLoadsInterstitialRewardedAndTheBanner() {
        assertTrue(lorreVex.IsInterLoaded());
        assertTrue(lorreVex.IsRewardLoaded());
        assertEquals(1, logged("LAM_TQ", "onBannerAdLoaded"));
        // isShown is true only when the banner and all its ancestors are visible and attached to
        // the window.
        assertTrue(find(IronSourceBannerLayout.class).isShown());
        assertEquals(1, logged("MobileAds", "initialized"));
    }

    @Test
    public void rewardIsGivenAndTheNextOneLoads() {
        lorreVex.ShowReward();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one native callback reached the game: the reward, with viewed true.
        assertEquals(Collections.singletonList("rewarded true"), calls);
        assertTrue(lorreVex.IsRewardLoaded());
    }

    @Test
    public void interstitialClosesAndReloads() {
        lorreVex.ShowInter();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("LAM_TQ", "onInterVideoAdClosed"));
        assertTrue(lorreVex.IsInterLoaded());
    }

    @Test
    public void showBannerUndoesHideBanner() {
        IronSourceBannerLayout banner = find(IronSourceBannerLayout.class);
        lorreVex.HideBanner();
        // HideBanner only hides the layout. The same instance is shown again below, so it was
        // never removed.
        assertFalse(banner.isShown());
        lorreVex.ShowBanner();
        assertTrue(banner.isShown());
    }

    @Test
    public void offerwallCreditsReachTheGame() {
        assertTrue(lorreVex.IsOfferwallLoaded());
        lorreVex.ShowOfferwall();
        // Showing the offerwall credits 10 at once, with credited true, and makes no other native
        // call.
        assertEquals(Collections.singletonList("offerwallCredited true 10"), calls);
    }

    @Test
    public void impressionsAreLoggedAndABannerImpressionAsksForANewBid() {
        lorreVex.ShowInter();
        shadowOf(Looper.getMainLooper()).idle();
        // logged matches on contains, so only the start of the event text is checked.
        assertTrue(logged("FirebaseAnalytics", "ad_impression {ad_format=interstitial") > 0);
        assertTrue(logged("FirebaseAnalytics", "ad_revenue_sdk {ad_format=interstitial") > 0);
        assertTrue(logged("AppsFlyerAdRevenue", "ad_revenue ironSource via ironsource 0.0 USD") > 0);
        // The first APS banner bid starts the banner; its impression asks for the next bid.
        assertTrue(logged("LAM_TQ", "APS LOAD BANNER FAILED") >= 2);
    }

    @Test
    public void admobNativeLoadsShowsAndHides() {
        lorreVex.LoadAdMobNative();
        assertTrue(lorreVex.IsAdMobNativeLoaded());
        lorreVex.ShowAdMobNative();
        NativeAdView view = find(NativeAdView.class);
        assertTrue(view.isShown());
        // The ad's headline is copied into the TextView by ShowAdMobNative.
        assertEquals("Placeholder ad", ((TextView) view.getHeadlineView()).getText().toString());
        lorreVex.HideAdMobNative();
        // The view is still attached but GONE, so isShown is false.
        assertFalse(view.isShown());
    }

    @Test
    public void destroyDetachesTheBanner() {
        IronSourceBannerLayout banner = find(IronSourceBannerLayout.class);
        // Runs the full teardown so that AppActivity.onDestroy reaches the bridge.
        controller.pause().stop().destroy();
        // A null parent shows the banner was removed from the layout, not just hidden.
        assertNull(banner.getParent());
        assertFalse(lorreVex.IsAdMobNativeLoaded());
    }
}
