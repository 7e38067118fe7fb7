/*
 * Stand-in for Google Play Billing (the Play Store is not here): a billing callback.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
