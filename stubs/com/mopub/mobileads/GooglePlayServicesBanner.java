/* Stand-in for MoPub's Google banner mediation: its settings only. */
package com.mopub.mobileads;

import android.os.Bundle;

public class GooglePlayServicesBanner {

    public static class GooglePlayServicesMediationSettings {
        public GooglePlayServicesMediationSettings(Bundle extras) {
        }
    }
}
