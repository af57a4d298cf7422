/* Stand-in for MoPub's Google interstitial mediation: its settings only. */
package com.mopub.mobileads;

import android.os.Bundle;

public class GooglePlayServicesInterstitial {

    public static class GooglePlayServicesMediationSettings {
        public GooglePlayServicesMediationSettings(Bundle extras) {
        }
    }
}
