/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Every load fails, so no instance is ever handed out. */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        // Context, unit id and request go unused, unlike the SDK.
        LoadAdError.fail(callback);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
