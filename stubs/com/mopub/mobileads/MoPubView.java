/* Stand-in for MoPub's 320x50 banner view: loads a placeholder through standin.AdServer. */
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdServer;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
        AdServer.fill(this, "MoPub", 320, 50, () -> {}, () -> {}, () -> {});
    }

    public void destroy() {
        removeAllViews();
    }
}
