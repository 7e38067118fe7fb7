/*
 * Stand-in for AppsFlyer's ad revenue module: the mediation networks it knows.
 */
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    /**
     * Only ironsource here; AppsFlyer lists more networks.
     */
    ironsource
}
