/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * The SDK's class extends AdLoadCallback instead.
 */
public abstract class RewardedAdLoadCallback implements LoadAdError.LoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
