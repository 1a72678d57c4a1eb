/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /**
     * Unlike the SDK's, takes only a message, without code, domain, cause or response info.
     */
    public LoadAdError(String message) {
        super(message);
    }

    /** Runs the failure of a load on the main thread later, as a load with no network does. */
    static void deliver(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static void fail(LoadCallback callback) {
        deliver(() -> callback.onAdFailedToLoad(new LoadAdError("No ad: the ads stand-in serves none")));
    }

    /** What the load callbacks of every ad format have in common. */
    public interface LoadCallback {
        void onAdFailedToLoad(LoadAdError error);
    }
}
