/* Stand-in for Google Mobile Ads' ad request: nothing to set, as the ad server stand-in needs nothing. */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
