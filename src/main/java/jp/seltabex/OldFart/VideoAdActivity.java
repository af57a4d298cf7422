/*
 * Connects MoPub rewarded video ads to the game activity and passes ad events on to native code.
 * When the MoPub SDK reports that it has initialized, one static listener is registered and a
 * first load is requested. After that, each load success, failure or close either asks for another
 * load or reports to native code. Native reports go through me.runOnGLThread, and showing a video
 * goes through me.runOnUiThread. showAdVideo and getIsVideoAvailable are static, and both read
 * hasRewardedVideo before doing anything else.
 */
package jp.seltabex.OldFart;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

public class VideoAdActivity extends RankingActivity {

    private static final String APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID = "YOUR_MOPUB_REWARDED_AD_UNIT_ID";
    private static final String TAG = "VideoAdActivity";
    private static final long RELOAD_DELAY_MILLIS = 60 * 1000;

    /**
     * Static, so the listener is set up and the first load is requested once per process, however
     * many times the activity is created or the SDK callback fires.
     */
    private static boolean isVideoAdInited = false;
    /**
     * Kept in a static field like the flag above; it is registered once and serves every later
     * load.
     */
    private static MoPubRewardedVideoListener mRewardedVideoListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The superclass step runs first. The flag is set before initVideoAdMoPub, so a repeated
     * callback neither registers a second listener nor starts a second load.
     */
    @Override
    protected void didMoPubSDKInitialized() {
        super.didMoPubSDKInitialized();
        if( !isVideoAdInited ){
            isVideoAdInited = true;
            initVideoAdMoPub();
        }
    }
    /**
     * The listener is registered before the first loadRewardedVideo call, so the result of that
     * load reaches it.
     */
    private static void initVideoAdMoPub() {
        Log.d(TAG, "initVideoAdMoPub");

        mRewardedVideoListener = new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoStarted(String adUnitId) {
                Log.d(TAG, "VideoAd onRewardedVideoStarted.");
            }
            @Override
            public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
                Log.d(TAG, "VideoAd onRewardedVideoPlaybackError : " + errorCode.toString() +  ".");
            }
            // A load success is checked again with hasRewardedVideo before native code is told a
            // video is ready; if no video is there, another load is requested straight away.
            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                Log.d(TAG, "VideoAd onRewardedVideoLoadSuccess.");
                if (MoPubRewardedVideos.hasRewardedVideo(APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID)) {
                    callReportVideoAdAvailableInGLThread();
                } else {
                    Log.d(TAG, "load is success but no video...what happen??");
                    VideoAdActivity.loadVideoAdMoPub();
                }
            }
            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                Log.d(TAG, "VideoAd onRewardedVideoLoadFailure : " + errorCode.toString()  + ".");
                // A failed load is asked for again after a pause, so a video can become available
                // once there is fill or a network again.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        VideoAdActivity.loadVideoAdMoPub();
                    }
                }, RELOAD_DELAY_MILLIS);
            }
            // Native code hears of the close first, then the next video is loaded, so one can be
            // ready for the next showAdVideo.
            @Override
            public void onRewardedVideoClosed(String adUnitId) {
                Log.d(TAG, "VideoAd onRewardedVideoClosed.");
                callReportVideoAdClosedInGLThread();
                VideoAdActivity.loadVideoAdMoPub();
            }
            // Completion always reports true to didVideoAdShowFinish, and no other callback here
            // reports a finish, so a video closed before it completes reports only the close.
            @Override
            public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
                Log.d(TAG, "VideoAd onRewardedVideoCompleted.");
                callDidVideoAdShowFinishInGLThread(true);
            }
            @Override
            public void onRewardedVideoClicked(String adUnitId) {
                Log.d(TAG, "VideoAd onRewardedVideoClicked.");
            }
        };
        MoPubRewardedVideos.setRewardedVideoListener(mRewardedVideoListener);

        VideoAdActivity.loadVideoAdMoPub();
    }

    /**
     * Every load and reload goes through here with the one unit id; the listener registered above
     * receives each result.
     */
    private static void loadVideoAdMoPub() {
        MoPubRewardedVideos.loadRewardedVideo(APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns false, with nothing queued, when no video is loaded. Otherwise it returns true as
     * soon as the show is queued on the UI thread, before it has run. An exception from
     * showRewardedVideo is only logged, and the caller has already received true.
     */
    public static boolean showAdVideo() {

        if( !VideoAdActivity.getIsVideoAvailable() ){
            return false;
        } else {
            me.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        MoPubRewardedVideos.showRewardedVideo(APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID);
                    } catch (Exception e) {
                        Log.v(TAG, e.getMessage() );
                    }
                }
            });
            return true;
        }
    }

    /**
     * hasRewardedVideo is called twice, once for the log and once for the result, so the logged
     * value and the returned value can differ if the state changes in between.
     */
    public static boolean getIsVideoAvailable(){
        Log.d(TAG, "MoPubRewardedVideos#hasRewardedVideo " +
                MoPubRewardedVideos.hasRewardedVideo(APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID));
        return MoPubRewardedVideos.hasRewardedVideo(APP_PREFS_MOPUB_REWARDED_VIDEO_UNIT_ID);
    }


    /**
     * Each of these three wrappers moves a listener callback onto the GL thread before calling
     * into native code; pIsCompleted is final so the Runnable can capture it.
     */
    public static void callReportVideoAdAvailableInGLThread()
    {
        me.runOnGLThread(new Runnable() {
            public void run() {
                reportVideoAdAvailable();
            }
        });
    }
    public static void callDidVideoAdShowFinishInGLThread(final boolean pIsCompleted)
    {
        me.runOnGLThread(new Runnable() {
            public void run() {
                didVideoAdShowFinish(pIsCompleted);
            }
        });
    }
    public static void callReportVideoAdClosedInGLThread()
    {
        me.runOnGLThread(new Runnable() {
            public void run() {
                reportVideoAdClosed();
            }
        });
    }

    /**
     * Implemented in native code and called only from the GL-thread wrappers above.
     */
    public static native void reportVideoAdAvailable();
    public static native void reportVideoAdClosed();
    public static native void didVideoAdShowFinish(boolean pIsCompleted);
}
