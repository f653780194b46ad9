// Stand-in for the ad SDK: a listener that does nothing until overridden.
package com.google.android.gms.ads;

/**
 * The SDK listener also has load and failure callbacks; here only onAdClosed exists.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
