/*
 * Stand-in for Google Play Billing (the Play Store is not here): the client. It connects at once; SKU
 * details come from the product list given with addProduct; a billing flow answers unpaid
 * (USER_CANCELED) unless a test's own call has set the purchase the next flow delivers.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
    private static Purchase nextPurchase;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Puts a product in the store's list, as a try or a test gives it. */
    public static synchronized void addProduct(String sku, String price, String currencyCode) {
        PRODUCTS.put(sku, new SkuDetails(sku, price, currencyCode));
    }

    /** For tests only: the next billing flow delivers this purchase instead of answering unpaid. */
    public static synchronized void setNextPurchaseForTest(Purchase purchase) {
        nextPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once, and the callback runs on the caller's thread before this returns; Play
        // Billing binds to the Play Store service and reports later.
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.getSkusList()) {
                // Only products given to addProduct are found, unknown SKUs are left out, and the
                // answer comes before this method returns.
                if (PRODUCTS.containsKey(sku)) found.add(PRODUCTS.get(sku));
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextPurchase;
            nextPurchase = null;
        }
        // No purchase screen is shown: the listener hears the outcome before this method returns,
        // and a set purchase is delivered only once.
        if (purchase == null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        } else {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        Log.i("BillingClient", "consumed " + params.getPurchaseToken());
        consumeListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.getPurchaseToken());
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }
}
