/*
 * Stand-in for Google Mobile Ads' banner view: loads a placeholder through the ad server stand-in
 * (standin.AdServer); a tap on it opens the ad, then leaves the application.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.fill(this, "Google", adSize.width, adSize.height, () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR), () -> {
                    listener.onAdOpened();
                    listener.onAdLeftApplication();
                });
    }

    public void destroy() {
        removeAllViews();
    }

    /** No mediation adapter serves the placeholder. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
