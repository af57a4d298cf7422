/* Stand-in for Google Mobile Ads (no ad server here): initialising only logs. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.d("MobileAds", "initialize: " + applicationId);
    }
}
