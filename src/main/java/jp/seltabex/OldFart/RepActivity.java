/*
 * Hosts the Cocos2d-x game activity and sets up ad and platform services around it. onCreate
 * stores the running instance in the static me, derives isPortrait from the display rotation,
 * hides the navigation bar, arms the rating prompt, and starts AdMob and MoPub. MoPub's completion
 * callback reaches the overridable didMoPubSDKInitialized. Each lifecycle override forwards to the
 * matching MoPub hook. The public static helpers (sharing, links, review, vibration, banner
 * visibility) all act through me, so they work only after onCreate has run, and those that touch
 * views or show dialogs post their work to the UI thread.
 */
package jp.seltabex.OldFart;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.GooglePlayServicesBanner;
import com.mopub.mobileads.GooglePlayServicesInterstitial;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RepActivity extends Cocos2dxActivity{

    private static final String TAG = RepActivity.class.getSimpleName();
    /**
     * Holds the most recently created instance, assigned in onCreate. Every public static helper
     * dereferences it, so calling one before any onCreate throws a NullPointerException.
     */
    protected static Cocos2dxActivity me;
    /**
     * Derived in onCreate from the display rotation. It is true for 0 or 180 degrees and false for
     * 90 or 270. Any other value leaves the previous setting unchanged.
     */
    protected static Boolean isPortrait = true;
    /**
     * None of these layouts is assigned in this class, so they stay null here. showAd needs
     * bannerAdLayout to be set elsewhere before it is called.
     */
    protected static FrameLayout bannerAdLayout = null;
    protected static FrameLayout rectAdLayout = null;
    protected static FrameLayout loadingRectAdLayout = null;
    protected static FrameLayout splashRectAdLayout = null;
    protected static FrameLayout pauseRectAdLayout = null;

    // [Start] Nend, iMobile, Google AdMob, Facebook Audience Network
    protected final String NEND_API_KEY = "YOUR_NEND_API_KEY";
    /**
     * Like the other String keys below, this is an instance field, so only instance code such as
     * onCreate can read it. The int spot ids and MOPUB_AD_VIDEO_UNIT_ID are static and can also be
     * reached from the static helpers.
     */
    protected final String NEND_RECT_API_KEY = "YOUR_NEND_RECT_API_KEY";
    protected final String NEND_RECT_LOADING_API_KEY = "YOUR_NEND_RECT_LOADING_API_KEY";
    protected final String NEND_RECT_SPLASH_API_KEY = "YOUR_NEND_RECT_SPLASH_API_KEY";
    protected final String NEND_RECT_PAUSE_API_KEY = "YOUR_NEND_RECT_PAUSE_API_KEY";
    protected static final int NEND_SPOT_ID = 0;
    protected static final int NEND_RECT_SPOT_ID = 0;
    protected static final int NEND_RECT_LOADING_SPOT_ID = 0;
    protected static final int NEND_RECT_SPLASH_SPOT_ID = 0;
    protected static final int NEND_RECT_PAUSE_SPOT_ID = 0;

    protected final String IMOBILE_PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";
    protected final String IMOBILE_MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID";
    protected final String IMOBILE_SPOT_ID_BANNER = "YOUR_IMOBILE_SPOT_ID_BANNER";
    protected final String IMOBILE_SPOT_ID_RECTANGLE = "YOUR_IMOBILE_SPOT_ID_RECTANGLE";
    protected final String IMOBILE_SPOT_ID_RECTANGLE_LOADING = "YOUR_IMOBILE_SPOT_ID_RECTANGLE_LOADING";
    protected final String IMOBILE_SPOT_ID_RECTANGLE_SPLASH = "YOUR_IMOBILE_SPOT_ID_RECTANGLE_SPLASH";
    protected final String IMOBILE_SPOT_ID_RECTANGLE_PAUSE = "YOUR_IMOBILE_SPOT_ID_RECTANGLE_PAUSE";

    /**
     * Passed to MobileAds.initialize in onCreate.
     */
    protected final String GOOGLE_AD_APPLICATION_ID = "YOUR_GOOGLE_AD_APPLICATION_ID";
    protected final String GOOGLE_AD_BANNER_UNIT_ID = "YOUR_GOOGLE_AD_BANNER_UNIT_ID";
    protected final String GOOGLE_AD_RECTANGLE_UNIT_ID = "YOUR_GOOGLE_AD_RECTANGLE_UNIT_ID";
    protected final String GOOGLE_AD_RECTANGLE_LOADING_UNIT_ID = "YOUR_GOOGLE_AD_RECTANGLE_LOADING_UNIT_ID";
    protected final String GOOGLE_AD_RECTANGLE_SPLASH_UNIT_ID = "YOUR_GOOGLE_AD_RECTANGLE_SPLASH_UNIT_ID";
    protected final String GOOGLE_AD_RECTANGLE_PAUSE_UNIT_ID = "YOUR_GOOGLE_AD_RECTANGLE_PAUSE_UNIT_ID";
    protected final String GOOGLE_AD_INTERSTITIAL_UNIT_ID = "YOUR_GOOGLE_AD_INTERSTITIAL_UNIT_ID";
    protected final String GOOGLE_AD_VIDEO_UNIT_ID = "YOUR_GOOGLE_AD_VIDEO_UNIT_ID";

    protected final String FACEBOOK_AD_BANNER_PLACEMENT_ID = "YOUR_FACEBOOK_AD_BANNER_PLACEMENT_ID";
    protected final String FACEBOOK_AD_RECTANGLE_PLACEMENT_ID = "YOUR_FACEBOOK_AD_RECTANGLE_PLACEMENT_ID";
    protected final String FACEBOOK_AD_RECTANGLE_LOADING_PLACEMENT_ID = "YOUR_FACEBOOK_AD_RECTANGLE_LOADING_PLACEMENT_ID";
    protected final String FACEBOOK_AD_RECTANGLE_PAUSE_PLACEMENT_ID = "YOUR_FACEBOOK_AD_RECTANGLE_PAUSE_PLACEMENT_ID";
    protected final String FACEBOOK_AD_INTERSTITIAL_PLACEMENT_ID = "YOUR_FACEBOOK_AD_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Besides naming the banner unit, this id keys the MoPub SdkConfiguration built in onCreate.
     */
    protected final String MOPUB_AD_BANNER_UNIT_ID = "YOUR_MOPUB_AD_BANNER_UNIT_ID";
    protected final String MOPUB_AD_RECTANGLE_UNIT_ID = "YOUR_MOPUB_AD_RECTANGLE_UNIT_ID";
    protected final String MOPUB_AD_RECTANGLE_LOADING_UNIT_ID = "YOUR_MOPUB_AD_RECTANGLE_LOADING_UNIT_ID";
    protected final String MOPUB_AD_RECTANGLE_SPLASH_UNIT_ID = "YOUR_MOPUB_AD_RECTANGLE_SPLASH_UNIT_ID";
    protected final String MOPUB_AD_RECTANGLE_PAUSE_UNIT_ID = "YOUR_MOPUB_AD_RECTANGLE_PAUSE_UNIT_ID";
    /**
     * Read by SplashAdActivity when it builds its interstitial after MoPub reports ready.
     */
    protected final String MOPUB_AD_INTERSTITIAL_UNIT_ID = "YOUR_MOPUB_AD_INTERSTITIAL_UNIT_ID";
    protected final static  String MOPUB_AD_VIDEO_UNIT_ID = "YOUR_MOPUB_AD_VIDEO_UNIT_ID";


    // [End] Nend, iMobile, Google AdMob, Facebook Audience Network

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned right after base setup, so callbacks and static helpers reached from here on
        // find an instance.
        me = this;

        WindowManager wm = getWindowManager();
        Display disp = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        disp.getMetrics(outMetrics);

        // getRotation returns 0 to 3 for 0, 90, 180 and 270 degrees away from the natural
        // orientation. For example, a phone turned sideways reports 1, which sets isPortrait to
        // false.
        Log.d(TAG, "Rotation:" + disp.getRotation());
        if(disp.getRotation() == 0){
            Log.d(TAG, "Rotation constant: 0 degree rotation (natural orientation)");
            isPortrait = true;
        } else if(disp.getRotation() == 1){
            Log.d(TAG, "Rotation constant: 90 degree rotation");
            isPortrait = false;
        } else if(disp.getRotation() == 2){
            Log.d(TAG, "Rotation constant: 180 degree rotation");
            isPortrait = true;
        } else if(disp.getRotation() == 3){
            Log.d(TAG, "Rotation constant: 270 degree rotation");
            isPortrait = false;
        }

        // While this activity is in front, the hardware volume keys adjust the media stream
        // instead of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // ナビゲーションバーを隠す
        this.hideNavigatinBar();

        //
        // AppRate
        //
        AppRate.with(me)
                .setInstallDays(0)
                .setLaunchTimes(0)
                .setRemindInterval(1)
                .setShowLaterButton(false)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    // The rating conditions are 0 install days, 0 launches, a remind interval of 1
                    // and no later button. monitor() counts this launch, and launchReviewPopup
                    // shows the dialog only when the conditions hold. The click listener just logs
                    // the button code.
                    @Override
                    public void onClickButton(int which) {
                        Log.d(RepActivity.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();



        // AdMob
        MobileAds.initialize(this, GOOGLE_AD_APPLICATION_ID);

        // 非パーソナライズ広告をリクエストする
        Bundle extras = new Bundle();
        // The same extras bundle goes into both the banner and the interstitial mediation
        // settings, so both AdMob-mediated formats carry this flag.
        extras.putString("npa", "1");
        // The configuration is keyed on the banner unit id and carries the two mediation settings
        // built just above.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(MOPUB_AD_BANNER_UNIT_ID)
                .withMediationSettings(new GooglePlayServicesBanner.GooglePlayServicesMediationSettings(extras),
                        new GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings(extras))
                .build();

        // MoPub 初期化
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            // Runs once MoPub finishes starting. Subclasses hook in by overriding
            // didMoPubSDKInitialized, which is where SplashAdActivity creates its interstitial.
            @Override
            public void onInitializationFinished() {
                RepActivity.this.didMoPubSDKInitialized();
            }
        });

        //
        // MoPub
        //
        MoPub.onCreate(this);


    }

    //
    // アクティビティの処理
    //
    @Override
    protected void onStart() {
        // Each lifecycle override calls super first and then the matching MoPub hook. onDestroy is
        // the exception and reverses the order.
        super.onStart();

        //
        // MoPub SDK
        //
        MoPub.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        MoPub.onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //
        // MoPub SDK
        //
        MoPub.onStop(this);

    }

    /**
     * MoPub.onDestroy runs before super.onDestroy, the reverse of the other hooks.
     */
    @Override
    protected void onDestroy() {

        //
        // MoPub SDK
        //
        MoPub.onDestroy(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //
        // MoPub SDK
        //
        MoPub.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //
        // MoPub SDK
        //
        MoPub.onResume(this);

    }


    //
    // MoPub SDK 初期化終了
    //
    protected void didMoPubSDKInitialized() {

        // The base version only logs. SplashAdActivity overrides it to build and preload its MoPub
        // interstitial, so overrides should keep the super call.
        Log.d(TAG, "didMoPubSDKInitialized");

    }



    /**
     * Visibility changes are posted through runOnUiThread, so this can be called from any thread.
     * The posted task throws if bannerAdLayout was never set.
     */
    public static void showAd() {
        me.runOnUiThread(new Runnable() {
            public void run() {
                bannerAdLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it. Unlike the share helpers, nothing
     * is caught, so an exception from startActivity reaches the caller.
     */
    public static void launchUrl(final String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        me.startActivity(i);
    }

    //
    // Twitter
    //
    public static void launchTwitter(String message) {
        // Builds a plain-text ACTION_SEND, so the system lets the user pick any app that accepts
        // shared text. Failures such as no matching app are only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            me.startActivity(intent);
        } catch (Exception e) {
            Log.d("fail to launch Twitter", "Error");
        }
    }

    //
    // Twitter
    //
    public static void launchTwitterWithImage(final String message, final String path) {

        Log.d("debug", "launchTwitterWithImage");

        // Reading, copying and sharing all run inside this one UI-thread task. Any read or write
        // failure logs and returns before the share intent is built.
        me.runOnUiThread(new Runnable() {
            public void run() {
                byte[] data;

                try {
                    // The whole source file is loaded into memory before it is copied.
                    data = readFileToByte(path);
                } catch (Exception e) {
                    Log.e("Debug", e.getMessage());
                    return;
                }

                // The copy always goes to the public Pictures directory as bestshot.jpeg.
                // FileOutputStream truncates an existing file, so each share replaces the previous
                // copy.
                File savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File saveFile = new File(savePath, "bestshot.jpeg");

                // mkdir runs only when the target file is absent, and it does nothing if the
                // Pictures directory already exists.
                if (!saveFile.exists()) {
                    savePath.mkdir();
                }

                try {
                    FileOutputStream fos = new FileOutputStream(saveFile); // 保存
                    fos.write(data);
                    fos.close();

                } catch (Exception e) {
                    Log.e("Debug", e.getMessage());
                    return;
                }
                // The receiving app gets a file URI pointing at the public copy, not at the source
                // path.
                Uri uri = Uri.fromFile(saveFile);

                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/jpeg");

                    me.startActivity(intent);
                } catch (Exception e) {
                    Log.d("fail to launch Twitter", "Error");
                }
            }
        });
    }
    /**
     * Reads through a one-byte buffer, so each read returns 1 until end of file returns -1 and
     * stops the loop. For example, a 3-byte file takes three passes and returns those 3 bytes, and
     * an empty file returns an empty array. Exceptions propagate to the caller.
     */
    private static byte[] readFileToByte(String imagePath) throws Exception {

        byte[] b = new byte[1];
        FileInputStream fis = new FileInputStream(imagePath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        while (fis.read(b) > 0) {

            baos.write(b);
        }
        baos.close();
        fis.close();

        return baos.toByteArray();
    }

    //
    // レビュー
    //
    public static void launchReview(){
        // Builds the Play Store details page for the running package, with hl=ja asking for the
        // Japanese store interface.
        String packageName = getContext().getPackageName();
        String url = String.format("https://play.google.com/store/apps/details?id=%s&hl=ja", packageName);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        me.startActivity(i);
    }

    public static void launchReviewPopup() {

        Log.d(TAG, "launchReviewPopup.");
        // Nothing appears unless the AppRate conditions set in onCreate are met. Exceptions are
        // logged at verbose level.
        me.runOnUiThread(new Runnable() {
            public void run(){
                try {
                    AppRate.showRateDialogIfMeetsConditions(me);
                } catch(Exception e) {
                    Log.v(TAG, e.getMessage());
                }
            }
        });

    }

    public static void vibrate(){
        // Gives a fixed 100 ms buzz, which needs the VIBRATE permission.
        Vibrator vibrator = (Vibrator) me.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    //
    // DPI取得
    //
    protected int getDpi(){
        // Returns the default display's densityDpi, for example 480 on an xxhdpi screen.
        DisplayMetrics metrics = new DisplayMetrics();

        //　画面サイズ取得処理を実装
        WindowManager wm = getWindowManager();
        Display dp = wm.getDefaultDisplay();
        dp.getMetrics(metrics);

        return metrics.densityDpi;
    }

    protected static boolean isLocaleJPN() {

        boolean isLocaleJPN = false;
        // Only the exact ja_JP locale matches. Japanese with another region or with no region,
        // such as plain ja, returns false.
        if(Locale.getDefault().equals(Locale.JAPAN)) {
            isLocaleJPN = true;
        }
        
        return isLocaleJPN;
    }

    protected void hideNavigatinBar() {

        int uiOptions = 0;

        // The flags grow with the API level. Jelly Bean adds fullscreen, and KitKat adds sticky
        // immersive mode, so bars revealed by a swipe hide again. Older builds only hide the
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions  = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 2
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // 4
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiOptions  = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 2
                    | View.SYSTEM_UI_FLAG_FULLSCREEN; // 4
        } else {
            uiOptions  = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // The flags are applied once, to the decor view, which spans the whole window.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }
}
