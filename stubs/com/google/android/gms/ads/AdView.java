/*
 * Stand-in for the Google Mobile Ads banner view, which is not rebuilt here: a plain, empty View
 * that takes the calls the app makes and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library keeps size and unit ID for loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, where the library fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
