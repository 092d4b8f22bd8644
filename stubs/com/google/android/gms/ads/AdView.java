// A stand-in for the ad SDK, which is not served here: only what the app calls, and no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads and draws nothing, unlike the SDK's banner.
     */
    public void loadAd(AdRequest request) {
    }
}
