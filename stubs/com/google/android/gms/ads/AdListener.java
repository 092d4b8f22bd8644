// A stand-in for the ad SDK, which is not served here: only what the app calls, and no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
