// Stand-in for the ad SDK: what an ad tells the app; nothing is done until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
