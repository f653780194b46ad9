// Stand-in for the ad SDK: loading makes it ready; showing uses it up, and it closes on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Ready at once, while the SDK loads over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (adListener != null) {
                // Closes straight away, while the SDK waits for the user to dismiss the ad.
                new Handler(Looper.getMainLooper()).post(adListener::onAdClosed);
            }
        }
    }
}
