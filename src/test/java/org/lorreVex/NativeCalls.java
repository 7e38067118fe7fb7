/*
 * Shadows the native methods of vmgDevice, vmgIAP and vmgIronsrc, so that each call the bridge
 * makes into the game is added as text to calls. Tests compare calls to see which callbacks fired,
 * with which arguments and in what order. Because calls is static, the test classes clear it
 * before each test. logged counts matching lines in Robolectric's captured log.
 */
package org.lorreVex;

import org.lorreVex.device.vmgDevice;
import org.lorreVex.iap.vmgIAP;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Records the calls the bridge makes into the game's native side, which is not here. */
public class NativeCalls {
    /**
     * One entry per call: a short name followed by the arguments, separated by spaces. For
     * example, offerwallCredited(true, 10) becomes "offerwallCredited true 10".
     */
    public static final List<String> calls = new ArrayList<>();

    /** How many log lines under the tag contain the text. */
    public static long logged(String tag, String text) {
        // Counts messages that contain text anywhere, so the start of a longer message also
        // matches.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Implements(vmgDevice.class)
    public static class Device {
        @Implementation
        protected static void nativeUploadSuccess(String path) {
            calls.add("uploadSuccess " + path);
        }

        @Implementation
        protected static void nativeUploadFail() {
            calls.add("uploadFail");
        }
    }

    @Implements(vmgIAP.class)
    public static class IAP {
        @Implementation
        protected static void nativePurchaseSuccess(String sku, String token, String payload, String orderId) {
            // All four values are joined into one string so a test can check them together and in
            // order.
            calls.add("purchaseSuccess " + sku + " " + token + " " + payload + " " + orderId);
        }

        @Implementation
        protected static void nativePurchaseFail(String sku) {
            calls.add("purchaseFail " + sku);
        }
    }

    @Implements(vmgIronsrc.class)
    public static class Ironsrc {
        @Implementation
        protected static void rewardedVideoWasViewedAdmob(boolean viewed) {
            calls.add("rewarded " + viewed);
        }

        @Implementation
        protected static void offerwallCredited(boolean credited, int amount) {
            calls.add("offerwallCredited " + credited + " " + amount);
        }
    }
}
