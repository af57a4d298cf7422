/* Stand-in for MoPub's SDK configuration: the ad server stand-in needs none of its settings. */
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withMediationSettings(Object... mediationSettings) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
