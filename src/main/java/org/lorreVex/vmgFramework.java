/*
 * Supplies do-nothing defaults for ad loading and showing, analytics tracking and activity
 * lifecycle hooks, so callers can hold any ad backend through this one type and call every method
 * whether or not that backend supports it. Subclasses override only what they implement; every
 * query here answers false and every action is a no-op.
 */
package org.lorreVex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class vmgFramework {
	
	/**
	 * The Activity and Context overloads are separate methods, so a subclass overriding one still
	 * leaves the other as a no-op.
	 */
	public void SetActivity(Activity activity){}
	public void SetActivity(Context context){}
	public void InitAd(){}
	/**
	 * Called once by the ironSource subclass on its fallback object, with the five ids it received
	 * through SetAdmob.
	 */
	public void InitAd(String appId, String interAdId, String rewardAdId, String bannerId, String nativeId){}
	public void InitAdmobMediation(String appId, String rewardAdId){}
	public void InitProperty(String Json){}
	public void TrackAppEvent(String eventName, String type, String category, int value){};
	public void TrackScreenEvent(String eventName){};
	
	/**
	 * Returns false unless a subclass overrides it, so callers relying on a true result get it
	 * only from a subclass.
	 */
	public boolean onBackPressed(){
		return false;
	}
	
	public void onCreate(Bundle savedInstanceState){}
	public void onSaveInstanceState(Bundle outState){}
	
	public void onRestart(){}

	public void onStart() {}

	public void onActivityResult(int requestCode, int resultCode, Intent data){}

	public void onActivityStarted(Activity activity){}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onMoveToForeground(){}

	public void onStop() {}

	public void onDestroy() {}

	//interstitial methods
	public void ShowInter(){}
	public void LoadInter(){}
	/**
	 * Each Is*Loaded query here answers false, so a caller on the base type sees nothing as ready.
	 */
	public boolean IsInterLoaded(){return false;}

	//Banner methods
	public void ShowBanner(){}
	public void HideBanner(){}
	public boolean IsBannerLoaded(){return false;}


	//Rewarded video methods
	public void LoadRewarded(){}
	public boolean IsRewardLoaded(){
		return false;
	}

	public void ShowReward(){}

	//Offerwall methods
	public void ShowOfferwall(){}
	public void HideOfferwall(){}
	public boolean IsOfferwallLoaded(){return false;}

	//Admob methods
	public void LoadNativeAds(){}
	public void ShowAdMobNative(){}
	public void ShowAdmobVideoReward(){}
	public void HideAdMobNative(){}
	public boolean IsAdMobNativeLoaded(){return false;}

	/**
	 * Hands one framework another framework object as its fallback, plus the five ids that the
	 * receiver later passes to that object's InitAd.
	 */
	public void SetAdmob(vmgFramework framework, String appId, String InterAdId, String RewardAdId, String BannerAdId, String NativeAdId){}
}
