// Stand-in for the Google Mobile Ads SDK's InterstitialAd: an ad service is not rebuilt here.
// loadAd makes it loaded at once; show logs the ad, unloads it and closes it as a user would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loaded at once; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial shown: " + adUnitId);
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
