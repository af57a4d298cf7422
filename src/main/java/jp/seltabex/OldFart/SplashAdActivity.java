/*
 * Adds a MoPub interstitial, used as a splash or occasional ad, on top of BannerAdActivity.
 * AppLovin is initialized once per process, guarded by a static flag. When the base class reports
 * MoPub ready, the interstitial is created and preloaded, and it reloads after each dismissal so
 * an ad is ready for the next show. showAdSplash shows it roughly once in count calls, and the
 * back key routes to showExitAd. The ad objects are static, shared across instances, and destroyed
 * in onDestroy.
 */
package jp.seltabex.OldFart;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class SplashAdActivity extends BannerAdActivity {

    private static final String TAG = SplashAdActivity.class.getSimpleName();
    /**
     * Static, so AppLovin is initialized only once per process even when the activity is
     * recreated.
     */
    private static boolean mInitializeInterstitialAds = false;
    private static InterstitialAd mGoogleInterstitialAd;
    private static com.facebook.ads.InterstitialAd mFacebookInterstitialAd = null;
    /**
     * Stays null until MoPub reports ready. A show attempted before then throws inside the posted
     * task and is caught and logged there.
     */
    private static MoPubInterstitial mMoPubInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!mInitializeInterstitialAds) {
            mInitializeInterstitialAds = true;
            AppLovinSdk.initializeSdk(this);
        }
    }


    //
    // アクティビティの処理
    //
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // The null checks cover ads that were never created, for example when MoPub never finished
        // initializing.
        if(mFacebookInterstitialAd != null) {
            mFacebookInterstitialAd.destroy();
        }

        if(mMoPubInterstitialAd != null) {
            mMoPubInterstitialAd.destroy();
        }

        super.onDestroy();
    }


    //
    // キーハンドラ
    //
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base result is discarded. Volume keys return the base onKeyUp result for the same
        // event, and every other key returns true, marking it handled.
        super.onKeyDown( keyCode, event );

        boolean result = true;

        // ボリューム変更
        if( keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            result = super.onKeyUp( keyCode, event );
        }

        // キーが押されたとき、その種類によってイベントを分岐
        switch( keyCode ){
            // バックボタン
            case KeyEvent.KEYCODE_BACK:
                showExitAd();
                break;
            default:
                break;
        }
        return result;
    }

    //
    // スプラッシュ広告
    //
    public static void showAdSplash(int count) {

        // 0 なら広告を表示する
        int countMod = 0;

        // For count above 1, countMod is drawn evenly from 0 to count-1, so the ad shows about
        // once per count calls. For example, count 4 gives 0 to 3, a 25% chance. A count of 1, 0
        // or below always shows.
        if(count > 1) {
            countMod = (int)(Math.random() * count);
        }

        Log.d(TAG, "showAdSplash:" + count + ", " + countMod);

        if(countMod == 0) {
            showMoPubInterstitialAd();
        }
    }

    //
    // 終了広告
    //
    public static void showExitAd() {

        // Only logs. This is the method the back key reaches.
        Log.d(TAG, "showExitAd");

    }

    @Override
    protected void didMoPubSDKInitialized() {

        super.didMoPubSDKInitialized();

        // The interstitial is built only here, after MoPub reports that it is ready.
        initAdMoPubInterstitial();

    }

    //
    // MoPubインタースティシャル広告初期化
    //
    private void initAdMoPubInterstitial() {

        mMoPubInterstitialAd = new MoPubInterstitial(this, MOPUB_AD_INTERSTITIAL_UNIT_ID);
        mMoPubInterstitialAd.load();

        // Most callbacks only log. Clicks also send ad tracking, and dismissals reload the ad so
        // the next show has one ready.
        mMoPubInterstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                Log.d(TAG, "MoPub interstitial onInterstitialLoaded : " + interstitial.getKeywords());
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.d(TAG, "MoPub interstitial onInterstitialFailed : " + interstitial.getKeywords() + ", ErrorCode : " + errorCode.toString());
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                Log.d(TAG, "MoPub interstitial onInterstitialShown : " + interstitial.getKeywords());
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                Log.d(TAG, "MoPub interstitial onInterstitialClicked : " + interstitial.getKeywords());
                //
                // 広告クリックの場合はログを取得する
                //
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_interstitial, R.string.tracking_event_param_value_company_mopub);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                Log.d(TAG, "MoPub interstitial onInterstitialDismissed : " + interstitial.getKeywords());

                // 次を再生できるようにする
                interstitial.load();
            }

        });
    }



    //
    // MoPubインタースティシャル広告表示
    //
    public static void showMoPubInterstitialAd() {

        Log.d(TAG, "showMoPubInterstitialAd");
        me.runOnUiThread(new Runnable() {
            public void run(){
                try {
                    // isReady gates show, so a call while the ad is still loading, or after a
                    // failed load, does nothing and nothing retries it here.
                    if(mMoPubInterstitialAd.isReady()) {
                        mMoPubInterstitialAd.show();
                    }
                } catch (Exception e) {
                    Log.v(TAG, e.getMessage());
                }
            }
        });
    }

}
