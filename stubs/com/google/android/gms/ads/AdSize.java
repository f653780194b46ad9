// Stand-in for the ad SDK: the banner size that the app names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
