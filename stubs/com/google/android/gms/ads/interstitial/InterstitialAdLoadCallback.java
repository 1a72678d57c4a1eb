/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * The SDK's class extends AdLoadCallback instead.
 */
public abstract class InterstitialAdLoadCallback implements LoadAdError.LoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
