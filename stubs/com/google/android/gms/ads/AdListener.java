/*
 * Stand-in for the Google Play ads listener, which no registry here serves. The stand-in ads never
 * load or close, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
