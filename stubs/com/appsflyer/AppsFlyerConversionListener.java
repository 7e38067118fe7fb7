/*
 * Stand-in for the AppsFlyer SDK: the conversion data listener type. No attribution data comes
 * here, so it has no callbacks.
 */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
