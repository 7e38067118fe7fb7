/*
 * Wraps Google Play Billing for native code. initIAP splits a semicolon-separated list of product
 * ids, builds the billing client and connects. Once connected, it queries the details of those
 * products into a map keyed by id. Only after that query answers do purchaseItem and the price
 * getters act. Finished purchases arrive through purchasesUpdatedListener, where each is checked
 * against the stored public key, consumed, and reported to native code and to vmgAppflyer. The
 * activity, instance, key and ready flag are static, so the latest Init or initIAP call governs
 * them all.
 */
package org.lorreVex.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorreVex.vmgAppflyer;

public class vmgIAP implements PreferenceManager.OnActivityResultListener {


    private BillingClient billingClient;
    /**
     * Set by Init or initIAP. getInstace returns null before either has run.
     */
    private static vmgIAP sInstance;
     /**
      * initIAP appends to this list and never clears it, so calling it twice queries the same ids
      * twice.
      */
     List<String> moreSkus = new ArrayList<>();
    private static Activity sActivity;
    private static String TAG = "VMG IAP";
    private static String m_iap_key;
    /**
     * Becomes true when the product query answers, even if that query failed. In that case
     * purchaseItem proceeds but finds no details, and the getters return "".
     */
    private static boolean m_can_handle_purchase;
    public static String SKU_GAS;
    /**
     * Product details from the last query, keyed by product id, and read by purchaseItem and both
     * price getters.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Any response other than OK with a non-null list, including pending or error codes,
            // is reported as a failure.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
                nativePurchaseFail("invalid");
            } else {
                nativePurchaseFail("invalid");
            }

        }
    };
    private String mDeveloperPayload="";
    private static native void nativePurchaseSuccess( String sku, String purchaseToken, String devPayload, String orderId);
    /**
     * Every call here passes "invalid" rather than the product id.
     */
    private static native void nativePurchaseFail(String sku);
    private static native void nativeGetGoogleAccountSuccess(String account_name, String token);
    private static native void nativeGetGoogleAccountFail();

    /**
     * Always returns false, so this listener never claims an activity result.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        return false;
    }

    public static vmgIAP getInstace() {
        return sInstance;
    }
    public void Init(Activity activity) {
        sActivity = activity;
        sInstance = this;
    }

    public void initIAP(Activity activity, String public_key, String list_sku) {
        sActivity = activity;
        sInstance = this;
        m_iap_key = public_key;
        m_can_handle_purchase = false;
        // For example, "coins;gems" yields two ids. split drops trailing empty strings, but an
        // empty input still yields one empty id.
        String sku_list[] = list_sku.split(";");
        for (int i=0; i<sku_list.length; i++) {
            moreSkus.add(sku_list[i]);
        }
        // Purchase events from this client go to purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(sActivity).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        //Connect GG Play when init app
        startBillingConnection();
    }

    public void disposeBillingHelper() {
    }

    void startBillingConnection() {
        // Does nothing when the client is already connected.
        if (!billingClient.isReady()) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // On any other setup result nothing retries, the ready flag stays false, and
                    // purchase requests fail.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready; load the SKU details.
                        initiatePurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Retry the connection after a delay.
                    if (!billingClient.isReady()) {
                        billingClient.endConnection();
                        // A Handler built without a looper posts to the current thread's looper.
                        // Reconnection is retried 3000 ms after each disconnect until the client
                        // is ready again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startBillingConnection();
                            }
                        }, 3000);
                    }
                }
            });
        }
    }
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase:purchases) {
            System.out.println("KimIAP Purchase 22");
            //purchase is valid successfully
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && isSignatureValid(purchase))  {
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            // Handle the success of the consume operation.
                        }
                    }
                };
                // The consume result is not awaited. Success is reported right after the request
                // is sent.
                billingClient.consumeAsync(consumeParams, listener);
                // Only the first product of the purchase is reported. The account id is the
                // developerPayload passed to purchaseItem.
                nativePurchaseSuccess(purchase.getProducts().get(0), purchase.getPurchaseToken(),purchase.getAccountIdentifiers().getObfuscatedAccountId(), purchase.getOrderId());
                vmgAppflyer.handlePurchaseSuccess(purchase);
            } else{
                nativePurchaseFail("invalid");
            }
        }
    }
    private static boolean isSignatureValid(Purchase purchase) {
        // A missing key or signature rejects the purchase before any crypto work.
        if (TextUtils.isEmpty(m_iap_key) || TextUtils.isEmpty(purchase.getSignature())) {
            return false;
        }
        try {
            // The key is expected as Base64 of an X.509-encoded RSA public key.
            byte[] keyBytes = Base64.decode(m_iap_key, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers the exact bytes of the purchase's original JSON, so that string
            // must not be rebuilt or reformatted.
            verifier.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            System.out.println("Kim billingResult.getResponseCode():"+billingResult.getResponseCode() );
        }
    };
    /**
     * Requests in-app product details for every id in moreSkus. The answer fills mSkuDetailsMap
     * and marks billing as ready.
     */
    void initiatePurchase() {

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(moreSkus).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                m_can_handle_purchase = true;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList){
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
            }
        } );

    }

    public void purchaseItem(String mSkuId, String developerPayload) {
        if (m_can_handle_purchase) {
            SKU_GAS = mSkuId;
            // The billing flow is launched on the UI thread. An id missing from the map launches
            // nothing and sends no failure callback.
            sActivity.runOnUiThread(new Runnable() {
                public void run()
                {
                    SkuDetails mSkuDetails = mSkuDetailsMap.get(mSkuId);

                    if (mSkuDetails != null){

                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(mSkuDetails).setObfuscatedAccountId(developerPayload)
                                .build();
                        billingClient.launchBillingFlow(sActivity, flowParams);

                    }
                }
            });
        } else {
            nativePurchaseFail("invalid");
        }
    }

    public void purchaseSubs(String mSkuId, String developerPayload) {
        if (m_can_handle_purchase) {
            SKU_GAS = mSkuId;
            sActivity.runOnUiThread(new Runnable() {
                public void run()
                {
                }
            });
        } else {
            nativePurchaseFail("invalid");
        }
    }

    /**
     * Returns the store's formatted price for the id, or "" before the product query answers or
     * for an id it did not return.
     */
    public String getPriceItem(String mSkuId) {
        //billing setup not finished or SKU details not loaded yet
        if (m_can_handle_purchase == false) {
            return "";
        } else
        {
            SkuDetails mSkuDetails = mSkuDetailsMap.get(mSkuId);
            if (mSkuDetails == null) {
                return "";
            }else{
                return mSkuDetails.getPrice();
            }
        }

    }


    /**
     * Returns the ISO 4217 currency code of the id's price, for example "USD". It follows the same
     * empty-string rules as getPriceItem.
     */
    public String getPriceCurrentCode(String mSkuId) {
        //billing setup not finished or SKU details not loaded yet
        if (m_can_handle_purchase == false) {
            return "";
        } else
        {
            SkuDetails mSkuDetails = mSkuDetailsMap.get(mSkuId);
            if (mSkuDetails == null) {
                return "";
            }else{
                return mSkuDetails.getPriceCurrencyCode();
            }
        }

    }



}
