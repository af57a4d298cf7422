/*
 * Stand-in for the i-mobile SDK: a spot's ad is a 300x250 placeholder loaded through
 * standin.AdServer into the given layout; the spot's listener hears the outcome and the taps.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import standin.AdServer;

public class ImobileSdkAd {

    private static final Map<String, ImobileSdkAdListener> listeners = new HashMap<>();

    /** The ad server stand-in needs no registration. */
    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
    }

    public static void start(String spotId) {
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
        listeners.put(spotId, listener);
    }

    public static void showAd(Activity activity, final String spotId, ViewGroup layout, boolean sizeAdjust) {
        AdServer.fill(layout, "i-mobile", 300, 250, () -> listeners.get(spotId).onAdReadyCompleted(),
                () -> listeners.get(spotId).onFailed(FailNotificationReason.NETWORK_NOT_READY),
                () -> listeners.get(spotId).onAdCliclkCompleted());
    }

    public static void activityDestory() {
        listeners.clear();
    }
}
