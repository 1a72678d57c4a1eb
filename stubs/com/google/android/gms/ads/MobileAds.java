/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** There is nothing to set up, so initialization completes at once. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, passes the listener no InitializationStatus.
        listener.onInitializationComplete();
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }
}
