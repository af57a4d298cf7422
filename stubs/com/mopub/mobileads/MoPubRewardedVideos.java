/*
 * Stand-in for MoPub's rewarded videos, through the ad server stand-in (standin.AdServer): a load
 * readies a placeholder video; showing it puts it full screen, and closing it completes it with a
 * reward, then closes it.
 */
package com.mopub.mobileads;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import standin.AdServer;

public class MoPubRewardedVideos {

    private static MoPubRewardedVideoListener listener;
    private static final Set<String> ready = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        MoPubRewardedVideos.listener = listener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        AdServer.load(MoPub.context, () -> {
            ready.add(adUnitId);
            listener.onRewardedVideoLoadSuccess(adUnitId);
        }, () -> listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_CONNECTION));
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return ready.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        if (!ready.remove(adUnitId)) {
            return;
        }
        AdServer.show(MoPub.context, "MoPub", () -> listener.onRewardedVideoClicked(adUnitId), () -> {
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
            listener.onRewardedVideoClosed(adUnitId);
        });
        listener.onRewardedVideoStarted(adUnitId);
    }
}
