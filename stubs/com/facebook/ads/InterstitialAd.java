/* Stand-in for Facebook Audience Network's interstitial: the project only destroys one. */
package com.facebook.ads;

public class InterstitialAd {

    public void destroy() {
    }
}
