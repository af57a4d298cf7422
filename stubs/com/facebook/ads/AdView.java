/* Stand-in for Facebook Audience Network's banner view: loads a placeholder through standin.AdServer. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

public class AdView extends FrameLayout implements Ad {

    private final AdSize adSize;
    private AdListener listener;

    /**
     * Ignores the placement ID, unlike Audience Network, which loads ads for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.fill(this, "Facebook", adSize.width, adSize.height, () -> {
            listener.onAdLoaded(this);
            listener.onLoggingImpression(this);
        }, () -> listener.onError(this, AdError.NETWORK_ERROR), () -> listener.onAdClicked(this));
    }

    public void destroy() {
        removeAllViews();
    }
}
