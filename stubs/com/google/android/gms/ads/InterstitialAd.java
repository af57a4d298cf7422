/* Stand-in for Google Mobile Ads' interstitial: the project only declares one. */
package com.google.android.gms.ads;

public class InterstitialAd {
}
