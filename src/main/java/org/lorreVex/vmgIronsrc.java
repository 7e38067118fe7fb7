/*
 * Runs ironSource-mediated banner, interstitial, rewarded and offerwall ads, with an APS bid
 * fetched before each load. The expected order is SetActivity, SetAdmob, then InitAd. InitAd
 * registers APS, reads the advertising id off the UI thread, and then initIronSource installs the
 * listeners, starts the SDK and asks APS for interstitial, rewarded and banner bids. Each bid
 * result is stored with setNetworkData before the matching ironSource load, and closes or failures
 * start a new bid-then-load cycle. The first ironSource ready, loaded or failed event initialises
 * the fallback framework once. Paid impressions are reported to Firebase Analytics and AppsFlyer,
 * and rewards and offerwall credits go to native code.
 */
package org.lorreVex;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.amazon.device.ads.SDKUtilities;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives offerwall callbacks itself, because initIronSource registers this instance with
 * setOfferwallListener.
 */
public class vmgIronsrc extends vmgFramework implements OfferwallListener{


    private final String TAG = "LAM_TQ";
    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private final String FALLBACK_USER_ID = "android_id"; //If your device does not have a Google advertising ID for any reason, use fallback_user_id
    private final String APS_APP_ID = "YOUR_APS_APP_ID";
    private final String APS_BANNER_ID = "YOUR_APS_BANNER_SLOT_ID";
    private final String APS_INTER_ID = "YOUR_APS_INTER_SLOT_ID";
    private final String APS_REWARD_ID = "YOUR_APS_REWARD_SLOT_ID";

    /**
     * Only the first APS banner bid result, whether success, failure or exception, calls
     * LoadBanner and clears this flag; later banner bids only pass their data to ironSource.
     */
    private boolean loadAPSBannerFirstRequest = true;

    /**
     * Set only by SetAdmob and passed unchanged to mAdmobObj.InitAd from initAdmob.
     */
    private String ADMOB_APP_ID;
    private String ADMOB_INTER_ID;
    private String ADMOB_REWARD_ID;
    private String ADMOB_BANNER_ID;
    private String ADMOB_NATIVE_ID;

    // Ensures the AdMob fallback is initialised only once
    private boolean HasInvokedCallback;

    /**
     * mIsBannerLoaded backs IsBannerLoaded, while the interstitial and rewarded flags are written
     * by the listeners and the matching queries ask the SDK directly.
     */
    private boolean mIsBannerLoaded;
    private boolean mIsNativeLoaded;
    private boolean mIsInterLoaded;
    private boolean mIsRewardLoaded;

    /**
     * Stays null until createAndloadBanner runs, which happens only after the asynchronous
     * advertising-id lookup finishes.
     */
    private IronSourceBannerLayout mIronSourceBannerLayout;

    /**
     * Must be set through SetAdmob before the first ironSource ad event, because initAdmob calls
     * InitAd on it without a null check.
     */
    private vmgFramework mAdmobObj;

    /**
     * Must be set before InitAd; it serves as the SDK context, the thread target of runOnUiThread
     * and the host of the banner views.
     */
    private Activity mainActivity;

    private RelativeLayout mBannerParentLayout;

    private Placement mPlacement;

    public vmgIronsrc(){

    }
    /**
     * Only this Activity overload stores the activity; the Context overload inherited from the
     * base stays a no-op.
     */
    public void SetActivity(Activity activity){
        mainActivity = activity;
    }
    public void SetAdmob(vmgFramework object, String appId, String InterAdId,String RewardAdId,
                         String BannerAdId, String NativeAdId){
        mAdmobObj = object;
        ADMOB_APP_ID = appId;
        ADMOB_INTER_ID = InterAdId;
        ADMOB_REWARD_ID = RewardAdId;
        ADMOB_BANNER_ID = BannerAdId;
        ADMOB_NATIVE_ID = NativeAdId;

    }
    @Override
    public void InitAd(){
        // Registers APS before ironSource starts, so the APS bid requests made after init have a
        // registered SDK.
        AdRegistration.getInstance(APS_APP_ID, mainActivity);
        AdRegistration.useGeoLocation(true);
        AdRegistration.setMRAIDSupportedVersions(new String[] {"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);

        IronSource.shouldTrackNetworkState(mainActivity, true);
        IronSource.setMetaData("is_child_directed","false");
        // ironSource is started from the async task, so this method returns before any listener is
        // installed.
        startIronSourceInitTask();
    }

    /**
     * The AsyncTask is created and executed on the UI thread, so onPostExecute, and therefore
     * initIronSource, also runs on the UI thread.
     */
    private void startIronSourceInitTask() {
        // Run in the UI thread
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fetch the advertising ID in the background
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        // The advertising-id lookup may block, so it runs in doInBackground off
                        // the UI thread.
                        return IronSource.getAdvertiserId(mainActivity);
                    }

                    @Override
                    protected void onPostExecute(String idfa) {
                        String userId;
                        // TextUtils.isEmpty is true for both null and "", so a missing id and an
                        // empty id both select the fallback.
                        if (TextUtils.isEmpty(idfa)) {
                            userId = FALLBACK_USER_ID; //otherwise, the fallback will be used
                        } else {
                            userId = idfa; //If the advertising ID exists, it will be set as the user ID
                        }
                        initIronSource(APP_KEY, userId);
                    }
                }.execute();
            }
        });
    }

    /**
     * Installs the listeners and the user id before IronSource.init, then starts the three APS
     * bids; each bid ends in a load call, so no ad load is requested before init.
     */
    private void initIronSource(String appKey, final String userId) {
        IronSource.setOfferwallListener(this);
        // Enables client-side offerwall callbacks, so credits arrive through onOfferwallAdCredited
        // on the device.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        // With the manual rewarded listener, rewarded ads load only when LoadRewarded is called,
        // which here happens after each APS bid.
        IronSource.setLevelPlayRewardedVideoManualListener(new LevelPlayRewardedVideoManualListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdReady");
                mIsRewardLoaded = true;
                // The first ready or failure event from any of the three formats triggers the
                // one-time fallback initialisation.
                initAdmob();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                Log.d(TAG, "onRewardedVideoAdLoadFailed " + ironSourceError.getErrorMessage());
                mIsRewardLoaded = false;
                initAdmob();
                // A failed load starts a new APS bid, and that bid ends in LoadRewarded, so
                // loading repeats after each failure.
                loadAPSReward();
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdOpened");
                mIsRewardLoaded = false;
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdClosed");
                mIsRewardLoaded = false;
                // Closing the ad starts the next bid-then-load cycle; opening it only clears the
                // flag.
                loadAPSReward();
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdRewarded");
                // The reward is reported to native code as viewed; the placement's amount is not
                // passed on.
                rewardedVideoWasViewedAdmob(true);
            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdShowFailed " + ironSourceError.getErrorMessage());
                mIsRewardLoaded = false;
                loadAPSReward();
            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
                Log.d(TAG, "onRewardedVideoAdClicked");
            }
        });

        // Follows the same pattern as the rewarded listener: a close or a failure starts a new APS
        // bid that ends in LoadInter.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdReady");
                mIsInterLoaded = true;
                initAdmob();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                Log.d(TAG, "onInterVideoAdLoadFailed " + ironSourceError.getErrorMessage());
                mIsInterLoaded = false;
                initAdmob();
                loadAPSInter();
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdLoaded");
                mIsInterLoaded = false;
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdClosed");
                mIsInterLoaded = false;
                loadAPSInter();
            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdShowFailed " + ironSourceError.getErrorMessage());
                mIsInterLoaded = false;
                loadAPSInter();
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdClicked");
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
                Log.d(TAG, "onInterVideoAdShowSucceeded");
                mIsInterLoaded = false;
            }
        });

        // Reports each paid impression to three sinks: Firebase's standard ad_impression event, a
        // custom ad_revenue_sdk event with the same parameters, and AppsFlyer ad revenue.
        IronSource.addImpressionDataListener(new ImpressionDataListener() {
            @Override
            public void onImpressionSuccess(ImpressionData impressionData) {
                if(impressionData != null) {
                    try {
                        Bundle adParams = new Bundle();
                        adParams.putString(FirebaseAnalytics.Param.AD_PLATFORM, "ironSource");
                        adParams.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.getAdNetwork());
                        adParams.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.getAdUnit());
                        adParams.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.getInstanceName());
                        // The currency is fixed as USD for every impression, and getRevenue is
                        // logged as that amount.
                        adParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                        adParams.putDouble(FirebaseAnalytics.Param.VALUE, impressionData.getRevenue());
                        lorreVex.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, adParams);

                        Bundle adRevenue = new Bundle();
                        adRevenue.putString(FirebaseAnalytics.Param.AD_PLATFORM, "ironSource");
                        adRevenue.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.getAdNetwork());
                        adRevenue.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.getAdUnit());
                        adRevenue.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.getInstanceName());
                        adRevenue.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                        adRevenue.putDouble(FirebaseAnalytics.Param.VALUE, impressionData.getRevenue());
                        lorreVex.mFirebaseAnalytics.logEvent("ad_revenue_sdk", adRevenue);

                        Map<String, String> additionalParams = new HashMap<>();
                        additionalParams.put("ad_unit", impressionData.getInstanceName());
                        additionalParams.put("ad_type", impressionData.getAdUnit());
                        // Adds the instance name and ad unit as ad_unit and ad_type alongside the
                        // network name and revenue.
                        AppsFlyerAdRevenue.logAdRevenue(impressionData.getAdNetwork(), MediationNetwork.ironsource,
                                Currency.getInstance(Locale.US), impressionData.getRevenue(), additionalParams);

                        // Each banner impression starts a fresh APS banner bid, so ironSource
                        // holds a new bid for the next banner; with the first-request flag already
                        // cleared, this bid does not call LoadBanner.
                        if (impressionData.getAdUnit() != null && impressionData.getAdUnit().equalsIgnoreCase("banner")) {
                            loadAPSBanner();
                        }
                        Log.d(TAG, "Ironsource OnPaidEvent " +
                                impressionData.getAdNetwork() + "|" +
                                impressionData.getAdUnit() + "|" +
                                impressionData.getInstanceName() + "|" +
                                impressionData.getRevenue());
                    } catch (Exception e) {
                        // An exception while logging is logged here instead of propagating into
                        // the SDK callback.
                        Log.e(TAG, "Ironsource OnPaidEvent Error " + e.getMessage());
                    }
                }
            }
        });

        // The user id must be set before init so the SDK starts with it.
        IronSource.setUserId(userId);
        IronSource.init(mainActivity, appKey);
       // The first interstitial and rewarded loads go through APS bids, then the banner is
       // created and its first load goes through an APS bid too.
       loadAPSInter();
       loadAPSReward();
       createAndloadBanner();
    }

    public void onResume() {
        // The base onResume is a no-op; the SDK is told of resume and pause through the activity
        // stored by SetActivity.
        super.onResume();
        //call the resume API
        IronSource.onResume(mainActivity);
    }

    public void onPause() {
        super.onPause();
        //call the pause API
        IronSource.onPause(mainActivity);
    }

    public void onDestroy() {
        super.onDestroy();
        // Removes the banner from its parent; the parent layout itself stays attached to the
        // activity content.
        destroyAndDetachBanner();
    }

    /**
     * Guarded by HasInvokedCallback, so mAdmobObj.InitAd runs only on the first call from any
     * listener.
     */
    private void initAdmob(){
        Log.d(TAG, "initAdmob " + HasInvokedCallback);
        if(!HasInvokedCallback) {
            mAdmobObj.InitAd(ADMOB_APP_ID, ADMOB_INTER_ID,
                    ADMOB_REWARD_ID, ADMOB_BANNER_ID, ADMOB_NATIVE_ID);
            HasInvokedCallback = true;
        }
    }

    private void loadAPSBanner() {
        DTBAdRequest loader = new DTBAdRequest();
        loader.setRefreshFlag(true);
        // Requests a 320 by 50 slot, with the refresh flag set on the request.
        loader.setSizes(new DTBAdSize(320, 50, APS_BANNER_ID)); // 320x50 banner

        loader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                Log.d(TAG, "APS LOAD BANNER FAILED");
                // When the first banner bid fails, the banner still loads, without APS data.
                if(loadAPSBannerFirstRequest){
                    LoadBanner();
                    loadAPSBannerFirstRequest = false;
                }
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                try {
                    JSONObject bannerObj = new JSONObject();
                    bannerObj.put("bidInfo", SDKUtilities.getBidInfo(dtbAdResponse));
                    bannerObj.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbAdResponse));
                    bannerObj.put("uuid", APS_BANNER_ID);
                    // Width and height come from the first ad in the response; an empty ad list
                    // throws here and falls into the catch, which still loads the banner.
                    bannerObj.put("width", dtbAdResponse.getDTBAds().get(0).getWidth());
                    bannerObj.put("height", dtbAdResponse.getDTBAds().get(0).getHeight());

                    JSONObject apsMediationObj = new JSONObject();
                    // ironSource receives the bid as a JSON object under the "APS" network name,
                    // keyed by the banner ad-unit name.
                    apsMediationObj.put(IronSource.AD_UNIT.BANNER.toString(), bannerObj);
                    Log.d(TAG, "APS BANNER JSON DATA " + apsMediationObj);
                    IronSource.setNetworkData("APS", apsMediationObj);
                    if(loadAPSBannerFirstRequest){
                        LoadBanner();
                        loadAPSBannerFirstRequest = false;
                    }
                } catch (Exception e) {
                    if(loadAPSBannerFirstRequest){
                        LoadBanner();
                        loadAPSBannerFirstRequest = false;
                    }
                    Log.e(TAG, "ERROR SET APS BANNER " + e.getMessage());
                }
            }
        });
    }

    /**
     * Every outcome here, whether failure, success or an exception while building the JSON, ends
     * in LoadInter, so a failed bid never stops the interstitial load.
     */
    private void loadAPSInter() {
        DTBAdRequest loader = new DTBAdRequest();
        // Asks for a 480 by 320 video slot with the interstitial slot id.
        loader.setSizes(new DTBAdSize.DTBVideo(480, 320, APS_INTER_ID));
        loader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                Log.d(TAG, "APS LOAD INTER FAILED");
                LoadInter();
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                try {
                    JSONObject interObj = new JSONObject();
                    interObj.put("bidInfo", SDKUtilities.getBidInfo(dtbAdResponse));
                    interObj.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbAdResponse));
                    interObj.put("uuid", APS_INTER_ID);

                    JSONObject apsMediationObj = new JSONObject();
                    apsMediationObj.put(IronSource.AD_UNIT.INTERSTITIAL.toString(), interObj);
                    Log.d(TAG, "APS INTER JSON DATA " + apsMediationObj);
                    IronSource.setNetworkData("APS", apsMediationObj);
                    LoadInter();
                } catch (Exception e) {
                    LoadInter();
                    Log.e(TAG, "ERROR SET APS INTER " + e.getMessage());
                }
            }
        });
    }

    /**
     * Works like loadAPSInter, but uses the rewarded slot id and the REWARDED_VIDEO key, and every
     * outcome ends in LoadRewarded.
     */
    private void loadAPSReward() {
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(new DTBAdSize.DTBVideo(480, 320, APS_REWARD_ID));
        loader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                Log.d(TAG, "APS LOAD REWARD FAILED");
                LoadRewarded();
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                try {
                    JSONObject rewardObj = new JSONObject();
                    rewardObj.put("bidInfo", SDKUtilities.getBidInfo(dtbAdResponse));
                    rewardObj.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbAdResponse));
                    rewardObj.put("uuid", APS_REWARD_ID);

                    JSONObject apsMediationObj = new JSONObject();
                    apsMediationObj.put(IronSource.AD_UNIT.REWARDED_VIDEO.toString(), rewardObj);

                    Log.d(TAG, "APS REWARD JSON DATA " + apsMediationObj);
                    IronSource.setNetworkData("APS", apsMediationObj);
                    LoadRewarded();
                } catch (Exception e) {
                    Log.e(TAG, "ERROR SET APS REWARD " + e.getMessage());
                    LoadRewarded();
                }
            }
        });
    }

    /**
     * Builds the banner and its bottom-centred parent, attaches the listener, and starts the first
     * APS banner bid, whose result makes the first load.
     */
    private void createAndloadBanner() {
        // Create banner
        ISBannerSize size = ISBannerSize.SMART;
        // Selects adaptive sizing for the SMART banner before the layout is created.
        size.setAdaptive(true); // Set true for adaptive ads
        mIronSourceBannerLayout = IronSource.createBanner(mainActivity, size);
        // Add the banner to parent layout
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The parent RelativeLayout is added over the activity content at full size, which lets
        // the banner sit at the bottom centre without changing the app's own layout.
        mBannerParentLayout = new RelativeLayout(mainActivity);
        // The banner is inserted at index 0 with wrap-content params plus the bottom and centre
        // rules.
        mBannerParentLayout.addView(mIronSourceBannerLayout, 0, rlparams);
        mainActivity.addContentView(mBannerParentLayout, layoutParams);
        if (mIronSourceBannerLayout != null) {
            mIronSourceBannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                @Override
                public void onAdLoaded(AdInfo adInfo) {
                    Log.d(TAG, "onBannerAdLoaded");
                    mIsBannerLoaded = true;
                    initAdmob();
                }

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {
                    Log.d(TAG, "onBannerAdLoadFailed " + ironSourceError);
                    // A failed banner load requests a new APS bid; because the first-request flag
                    // is normally cleared by then, that bid only updates network data.
                    loadAPSBanner();
                    initAdmob();
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
                    Log.d(TAG, "onBannerAdClicked");
                }

                @Override
                public void onAdScreenPresented(AdInfo adInfo) {
                    Log.d(TAG, "onBannerAdScreenPresented");
                }

                @Override
                public void onAdScreenDismissed(AdInfo adInfo) {
                    Log.d(TAG, "onBannerAdScreenDismissed");
                }

                @Override
                public void onAdLeftApplication(AdInfo adInfo) {
                    Log.d(TAG, "onBannerAdLeftApplication");
                }
            });
            // This first bid, with loadAPSBannerFirstRequest still true, is what triggers
            // LoadBanner.
            loadAPSBanner();
        } else {
            Toast.makeText(mainActivity, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    private void destroyAndDetachBanner() {
        // The SDK destroys the banner first, then the view is detached if the parent exists.
        IronSource.destroyBanner(mIronSourceBannerLayout);
        if (mBannerParentLayout != null) {
            mBannerParentLayout.removeView(mIronSourceBannerLayout);
        }
    }

    @Override
    public void onOfferwallAvailable(boolean available) {
    }

    @Override
    public void onOfferwallOpened() {
        Log.d(TAG, "onOfferwallOpened");
    }

    @Override
    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
        Log.d(TAG, "onOfferwallShowFailed " + ironSourceError);
    }

    @Override
    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        Log.d(TAG, "onOfferwallAdCredited credits:" + credits + " totalCredits:" + totalCredits + " totalCreditsFlag:" + totalCreditsFlag);
        // Only the credits from this event go to native code; totalCredits and the flag are only
        // logged.
        offerwallCredited(true , credits);
        // Returning true tells the SDK that these credits were handled.
        return true;
    }

    @Override
    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
        Log.d(TAG, "onGetOfferwallCreditsFailed " + ironSourceError);
    }

    @Override
    public void onOfferwallClosed() {
        Log.d(TAG, "onOfferwallClosed");
    }

    /**
     * Called by the first APS banner bid result; the load is posted to the UI thread.
     */
    public void LoadBanner(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadBanner(mIronSourceBannerLayout);
            }
        });
    }

    /**
     * Shows both the parent and the banner view, undoing HideBanner as well as any visibility set
     * on the banner itself.
     */
    public void ShowBanner(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // HideBanner hides the parent, so the parent is shown again too.
                if (mBannerParentLayout != null) {
                    mBannerParentLayout.setVisibility(View.VISIBLE);
                }
                if (mIronSourceBannerLayout != null) {
                    mIronSourceBannerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Hides only the parent with GONE, so the banner view keeps its own visibility and space is
     * not reserved.
     */
    public void HideBanner(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerParentLayout != null) {
                    mBannerParentLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Does nothing when no interstitial is ready; it does not start a load.
     */
    public void ShowInter(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                }
            }
        });
    }
    /**
     * Called only from the APS bid callbacks, on their success, failure or exception paths.
     */
    public void LoadInter(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadInterstitial();
            }
        });
    }
    /**
     * Not an override of the base class; calling it has no effect.
     */
    public void HideInterstitial(){

    }
    public void LoadRewarded(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadRewardedVideo();
            }
        });
    }

    /**
     * Asks the SDK directly, so the result does not depend on mIsInterLoaded.
     */
    public boolean IsInterLoaded(){
        return IronSource.isInterstitialReady();
    }

    public boolean IsRewardLoaded(){
        return IronSource.isRewardedVideoAvailable();
    }

    /**
     * Only onAdLoaded sets this flag, so after the first banner load it stays true for this
     * object.
     */
    public boolean IsBannerLoaded(){
        return mIsBannerLoaded;
    }

    public boolean IsOfferwallLoaded(){
        return IronSource.isOfferwallAvailable();
    }


    /**
     * Does nothing when no rewarded video is available; the reward itself arrives later through
     * onAdRewarded.
     */
    public void ShowReward() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo();
                }
            }
        });
    }

    public void ShowOfferwall(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The offerwall is shown only if the SDK reports it available; otherwise the call
                // has no effect.
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall();
                }
            }
        });
    }
    public void HideOfferwall(){}

    /**
     * These static methods are bound through JNI to native code and are called from the SDK reward
     * and credit callbacks.
     */
    public static native void rewardedVideoWasViewedAdmob(boolean isViewed);
    public static native void offerwallCredited(boolean isCredited, int amount);
}
