/*
 * Tests in-app purchases through lorreVex. Each test makes an RSA key pair as the store key,
 * registers products with BillingClient, and passes the Base64 public key and a ";"-separated SKU
 * list to initIAP. Purchases are JSON signed with SHA1withRSA. A purchase succeeds only when its
 * signature verifies with that key and its purchaseState is 0. A successful purchase is consumed,
 * reported to the game and logged to AppsFlyer.
 */
package org.lorreVex;

import static org.junit.Assert.assertEquals;
import static org.lorreVex.NativeCalls.calls;
import static org.lorreVex.NativeCalls.logged;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private KeyPair storeKey;

    @Before
    public void startAndInitIAP() throws Exception {
        calls.clear();
        storeKey = newKey();
        Robolectric.buildActivity(AppActivity.class).setup();
        BillingClient.addProduct("a", "$0.99", "USD");
        BillingClient.addProduct("b", "1,99 €", "EUR");
        // The public key is passed as its standard encoded form in Base64, and "a;b" names the
        // SKUs whose prices are looked up.
        lorreVex.initIAP(Base64.getEncoder().encodeToString(storeKey.getPublic().getEncoded()), "a;b");
    }

    @Test
    public void pricesComeFromTheStoreAndAnUnknownSkuHasNone() {
        assertEquals("$0.99", lorreVex.getPriceItem("a"));
        assertEquals("USD", lorreVex.getPriceCurrentCode("a"));
        assertEquals("1,99 €", lorreVex.getPriceItem("b"));
        assertEquals("EUR", lorreVex.getPriceCurrentCode("b"));
        // An SKU outside the initIAP list gives empty strings for both price and currency.
        assertEquals("", lorreVex.getPriceItem("c"));
        assertEquals("", lorreVex.getPriceCurrentCode("c"));
    }

    @Test
    public void anUnpaidPurchaseFails() {
        lorreVex.purchaseItem("a", "payload");
        // With no next purchase set, the fail callback receives "invalid" instead of the SKU.
        assertEquals(Collections.singletonList("purchaseFail invalid"), calls);
    }

    @Test
    public void aPaidSignedPurchaseIsConsumedReportedAndLogged() throws Exception {
        BillingClient.setNextPurchaseForTest(signed(storeKey, "a", 0));
        lorreVex.purchaseItem("a", "payload");
        assertEquals(Collections.singletonList("purchaseSuccess a token-a payload GPA.1"), calls);
        assertEquals(1, logged("BillingClient", "consumed token-a"));
        assertEquals(1, logged("AppsFlyer", "af_purchase {af_content_id=a, af_order_id=GPA.1}"));
    }

    @Test
    public void aBadSignatureOrAPendingPurchaseFails() throws Exception {
        // Signed with a fresh key, so the signature does not verify against storeKey.
        BillingClient.setNextPurchaseForTest(signed(newKey(), "a", 0));
        lorreVex.purchaseItem("a", "payload");
        // Correctly signed, but purchaseState 4 is not treated as paid.
        BillingClient.setNextPurchaseForTest(signed(storeKey, "b", 4));
        lorreVex.purchaseItem("b", "payload");
        assertEquals(Arrays.asList("purchaseFail invalid", "purchaseFail invalid"), calls);
        // Neither failed purchase was consumed.
        assertEquals(0, logged("BillingClient", "consumed"));
    }

    private static KeyPair newKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static Purchase signed(KeyPair key, String sku, int state) throws Exception {
        // The JSON carries the fields the bridge reads. The token is "token-" plus the SKU, and
        // state sets purchaseState.
        String json = "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\",\"orderId\":\"GPA.1\","
                + "\"purchaseState\":" + state + ",\"obfuscatedAccountId\":\"payload\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        // The signature covers the UTF-8 bytes of exactly this JSON string, so changing any field
        // after signing would make verification fail.
        return new Purchase(json, Base64.getEncoder().encodeToString(signer.sign()));
    }
}
