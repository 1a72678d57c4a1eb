/*
 * Stand-in for the ads SDK (stubs/, see README.md): it serves no ad. Only the members that the app
 * calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty banner: a request gets no ad, so nothing is drawn. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike the SDK, where it requests a banner to show.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
