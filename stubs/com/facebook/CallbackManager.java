/*
 * Stand-in for the Facebook SDK's CallbackManager, which routes activity results to the login and
 * share callbacks registered with it. No Facebook login or share is here, so none is registered
 * and no result is claimed.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
