/* Stand-in for MoPub's 320x50 banner view: loads a placeholder through standin.AdServer. */
package com.mopub.mobileads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import standin.AdServer;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * The ad unit id is ignored in this stub; MoPub requests ads for it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
        AdServer.fill(this, "MoPub", 320, 50, () -> Log.d("MoPub", "banner loaded"),
                () -> Log.d("MoPub", "banner failed: " + MoPubErrorCode.NO_CONNECTION), () -> {});
    }

    public void destroy() {
        removeAllViews();
    }
}
