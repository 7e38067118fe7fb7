/*
 * Starts AppsFlyer with the activity's application context and logs each successful purchase as an
 * af_purchase event with the first product id and the order id. init must run first, because the
 * static handlePurchaseSuccess sends its event with the activity that init stored.
 */
package org.lorreVex;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts AppsFlyer and logs purchases to it.
 */
public class vmgAppflyer {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static Activity sActivity;

    public void init(Activity activity) {
        sActivity = activity;
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, activity.getApplicationContext());
        AppsFlyerLib.getInstance().start(activity);
    }

    public static void handlePurchaseSuccess(Purchase purchase) {
        Map<String, Object> eventValues = new HashMap<>();
        // Only the first product is reported, so a purchase of several products logs one id.
        eventValues.put("af_content_id", purchase.getProducts().get(0));
        eventValues.put("af_order_id", purchase.getOrderId());
        AppsFlyerLib.getInstance().logEvent(sActivity, "af_purchase", eventValues);
    }
}
