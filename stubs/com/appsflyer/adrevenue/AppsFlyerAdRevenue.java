/*
 * Stand-in for AppsFlyer's ad revenue module: no AppsFlyer backend is here, so each ad revenue
 * event is written to the log under the tag "AppsFlyerAdRevenue".
 */
package com.appsflyer.adrevenue;

import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;
import java.util.TreeMap;

public final class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
                                    Currency currency, Double revenue, Map<String, String> nonMandatory) {
        Log.i("AppsFlyerAdRevenue", "ad_revenue " + monetizationNetwork + " via " + mediationNetwork
                + " " + revenue + " " + currency.getCurrencyCode()
                + " " + (nonMandatory == null ? "{}" : new TreeMap<>(nonMandatory)));
    }
}
