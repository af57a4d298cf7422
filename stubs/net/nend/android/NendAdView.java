/* Stand-in for nend's 300x250 ad view: loads a placeholder through standin.AdServer. */
package net.nend.android;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

public class NendAdView extends FrameLayout {

    private NendAdListener listener;

    public NendAdView(Context context, int spotId, String apiKey, boolean adjustAdSize) {
        super(context);
    }

    public void setListener(NendAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.fill(this, "nend", 300, 250, () -> listener.onReceiveAd(this),
                () -> listener.onFailedToReceiveAd(this), () -> listener.onClick(this));
    }

    /** Stops reloading; the placeholder never reloads. */
    public void pause() {
    }
}
