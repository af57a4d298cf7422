/*
 * Stand-in for MoPub's interstitial, through the ad server stand-in (standin.AdServer): a load
 * readies a placeholder; show puts it full screen until it is closed. Nothing is ready again until
 * the next load.
 */
package com.mopub.mobileads;

import android.app.Activity;

import standin.AdServer;

public class MoPubInterstitial {

    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdServer.load(activity, () -> {
            ready = true;
            listener.onInterstitialLoaded(this);
        }, () -> listener.onInterstitialFailed(this, MoPubErrorCode.NO_CONNECTION));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        AdServer.show(activity, "MoPub", () -> listener.onInterstitialClicked(this),
                () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialShown(this);
    }

    public void destroy() {
        ready = false;
    }

    /** No keywords are set on the placeholder. */
    public String getKeywords() {
        return null;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
