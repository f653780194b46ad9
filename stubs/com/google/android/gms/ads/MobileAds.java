// Stand-in for the ad SDK: no ad service is reached; initialising takes the app id and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
