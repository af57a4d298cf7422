/*
 * Launches the app under Robolectric and checks its ads, analytics and sharing from the outside.
 * The checks use lines logged by the library classes and the app, the dialogs shown, the intents
 * started and the static layout fields. Tests build the launcher activity with started or
 * AppStart.launch. AppStart.settle must run before anything that MoPub's initialisation triggers
 * can be seen, because MoPub.initializeSdk reports on the main looper. newProcess runs before
 * every test, and logged counts matching log entries.
 */
package jp.seltabex.OldFart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubRewardedVideos;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collection;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The app keeps per-process state in statics: each test starts as a new process does. */
    @Before
    public void newProcess() throws Exception {
        // These are the classes whose statics are reset, including MoPubRewardedVideos, whose
        // final ready set would otherwise keep videos loaded by an earlier test.
        for (Class<?> type : new Class<?>[] {RepActivity.class, VideoAdActivity.class, SplashAdActivity.class,
                RectAdActivity.class, MoPubRewardedVideos.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Needed for private statics such as the rewarded videos' listener, which
                // reflection can't read or write otherwise.
                field.setAccessible(true);
                // Instance fields are skipped, since get(null) on one would throw a
                // NullPointerException.
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                } else if (field.get(null) instanceof Collection) {
                    ((Collection<?>) field.get(null)).clear();
                } else if (!Modifier.isFinal(field.getModifiers())) {
                    // Non-final fields go back to a default: false for a boolean, since null can't
                    // be stored in a primitive, and null for the rest. Final collections were
                    // emptied above because they can't be replaced, and other final fields are
                    // left as they are.
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
            }
        }
    }

    /**
     * Counts entries, not occurrences: each entry whose joined "tag: message" text contains the
     * given text adds one. Matching the joined form pins the tag too, so tag Game with message
     * reportVideoAdAvailable matches "Game: reportVideoAdAvailable".
     */
    private static int logged(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            count += (item.tag + ": " + item.msg).contains(text) ? 1 : 0;
        }
        return count;
    }

    /**
     * Launches through resume and then settles, so MoPub's posted initialisation and the work it
     * starts have run by the time the activity is returned.
     */
    private static Activity started() throws Exception {
        Activity activity = AppStart.launch().get();
        AppStart.settle();
        return activity;
    }

    @Test
    public void launcherStartsThroughTheWholeChain() throws Exception {
        Activity activity = started();
        // The launcher the manifest names is RectAdActivity.
        assertTrue(activity instanceof RectAdActivity);
        assertTrue(activity.getApplication() instanceof RepApplication);
        assertTrue(RepActivity.isPortrait);
        // All five ad containers start hidden; showAd, tested below, is what makes the banner one
        // visible.
        for (FrameLayout slot : new FrameLayout[] {RepActivity.rectAdLayout, RepActivity.pauseRectAdLayout,
                RepActivity.loadingRectAdLayout, RepActivity.splashRectAdLayout, RepActivity.bannerAdLayout}) {
            assertEquals(View.GONE, slot.getVisibility());
        }
        // getLocalClassName drops the package, so the launcher logs as RectAdActivity; a single
        // resume gives a single session start.
        assertEquals(1, logged("IgawCommon: session start: RectAdActivity"));
        assertEquals(1, logged("AppLovinSdk: initializeSdk"));
        // MoPub.initializeSdk posts its finished callback to the main looper, so this line appears
        // only because settle idled that looper.
        assertEquals(1, logged("RepActivity: didMoPubSDKInitialized"));
        assertEquals(1, logged("Game: reportVideoAdAvailable"));
    }

    @Test
    public void withoutNetworkEachRectangleSlotTriesGoogleThenNendThenImobileOnce() throws Exception {
        // Robolectric reports a connected network by default; clearing it makes the ad loads fail.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        started();
        // The second launch keeps the first launch's process state, so its failures add to the
        // first launch's counts.
        started();
        // Four rectangle slots (main, pause, loading and splash) times two launches gives 8
        // failures for each of the three networks.
        assertEquals(8, logged("Google onAdFailedToLoad"));
        assertEquals(8, logged("Nend onFailedToReceiveAd"));
        assertEquals(8, logged("IMobile onFailed"));
        // With every load failing, no splash rectangle is ready and no rewarded video can be
        // shown.
        assertFalse(RectAdActivity.getCanAdRectSplashShow());
        assertFalse(VideoAdActivity.showAdVideo());
    }

    @Test
    public void splashSlotsAdMakesTheSplashRectangleShowable() throws Exception {
        assertFalse(RectAdActivity.getCanAdRectSplashShow());
        // The activity is destroyed before the looper runs, yet settling still makes the splash
        // rectangle showable: the queued load completes whatever the activity's state.
        AppStart.launch().pause().stop().destroy();
        AppStart.settle();
        assertTrue(RectAdActivity.getCanAdRectSplashShow());

        AppStart.launch();
        // A new launch clears the flag before anything loads; it turns true again only once the
        // main looper runs.
        assertFalse(RectAdActivity.getCanAdRectSplashShow());
        AppStart.settle();
        assertTrue(RectAdActivity.getCanAdRectSplashShow());
        for (FrameLayout slot : new FrameLayout[] {RepActivity.rectAdLayout, RepActivity.pauseRectAdLayout,
                RepActivity.loadingRectAdLayout, RepActivity.splashRectAdLayout}) {
            // Each slot's first child is the ad view, whose single child is the loaded ad.
            assertEquals(1, ((ViewGroup) slot.getChildAt(0)).getChildCount());
        }
    }

    @Test
    public void showAdShowsTheLoadedMoPubBanner() throws Exception {
        started();
        // The banner container was GONE after launch; showAd reveals it, and its MoPubView already
        // holds one loaded child.
        RepActivity.showAd();
        assertEquals(View.VISIBLE, RepActivity.bannerAdLayout.getVisibility());
        assertEquals(1, ((ViewGroup) RepActivity.bannerAdLayout.getChildAt(0)).getChildCount());
    }

    @Test
    public void splashInterstitialShowsWhenReadyAndTracksItsClick() throws Exception {
        AppStart.launch();
        // MoPub's initialisation is still queued on the main looper, so nothing has loaded and no
        // dialog appears.
        SplashAdActivity.showAdSplash(1);
        assertNull(ShadowDialog.getLatestDialog());

        AppStart.settle();
        SplashAdActivity.showAdSplash(1);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ((ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, logged("IgawAdbrix: retention: interstitial, mopub"));

        ad.dismiss();
        SplashAdActivity.showAdSplash(1);
        // Showing cleared the interstitial's ready state, so no new dialog appears and the latest
        // one is still the dismissed ad.
        assertSame(ad, ShadowDialog.getLatestDialog());
        AppStart.settle();
        // Two loads in all: the first after initialisation, and a second that finishes once the
        // looper runs after the show.
        assertEquals(2, logged("onInterstitialLoaded"));
    }

    @Test
    public void rewardedVideoShowsAndTheGameHearsEachStep() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The saved network is restored below, so only the first loads fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        started();
        assertFalse(VideoAdActivity.showAdVideo());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Advancing the main looper's clock a minute runs delayed work; showAdVideo succeeds only
        // afterwards, so the failed rewarded load is retried within that minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppStart.settle();
        assertTrue(VideoAdActivity.showAdVideo());
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        video.dismiss();
        AppStart.settle();
        // Closing the video's dialog completes it with a reward before closing it, so the game
        // hears one finish with true and one close.
        assertEquals(1, logged("Game: didVideoAdShowFinish(true)"));
        assertEquals(1, logged("Game: reportVideoAdClosed"));
        assertEquals(2, logged("Game: reportVideoAdAvailable"));
    }

    @Test
    public void backShowsTheExitAdAndDestroyTearsTheAdsDown() throws Exception {
        ActivityController<? extends Activity> controller = AppStart.launch();
        AppStart.settle();
        Activity activity = controller.get();
        // Back is consumed (true) and brings up the exit ad; a key the app leaves alone, such as
        // volume up, returns false.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, logged("showExitAd"));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        controller.pause().stop().destroy();
        // After destroy the interstitial that loaded during settle is no longer ready, so
        // showAdSplash shows nothing.
        SplashAdActivity.showAdSplash(1);
        assertNull(ShadowDialog.getLatestDialog());
        // The banner container outlives the activity as a static field, so its MoPubView can still
        // be inspected: destroy has emptied it.
        assertEquals(0, ((ViewGroup) RepActivity.bannerAdLayout.getChildAt(0)).getChildCount());
    }

    @Test
    public void launchTwitterSendsTheMessageAsPlainText() throws Exception {
        Activity activity = started();
        RepActivity.launchTwitter("hello");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void launchTwitterWithImageSendsACopyOfTheImage() throws Exception {
        Activity activity = started();
        File image = new File(activity.getCacheDir(), "shot.jpeg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bestshot.jpeg");
        copy.getParentFile().mkdirs();
        // The destination starts with five bytes, so the check below proves the copy replaces the
        // old file. An overwrite of only its start would leave 1, 2, 3, 9, 9.
        Files.write(copy.toPath(), new byte[] {9, 9, 9, 9, 9});

        RepActivity.launchTwitterWithImage("best", image.getPath());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/jpeg", sent.getType());
        assertEquals("best", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(copy), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        RepActivity.launchTwitterWithImage("best", new File(activity.getCacheDir(), "none.jpeg").getPath());
        // A missing source image starts no share at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchReviewAndLaunchUrlOpenTheirPages() throws Exception {
        Activity activity = started();
        RepActivity.launchReview();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        // The review page is addressed by the app's package and asks for Japanese (hl=ja).
        assertTrue(review.getDataString().contains("id=jp.seltabex.OldFart&hl=ja"));

        RepActivity.launchUrl("https://example.com/news");
        Intent url = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        // launchUrl passes the URL through unchanged.
        assertEquals("https://example.com/news", url.getDataString());
    }

    @Test
    public void launchReviewPopupShowsTheRateDialog() throws Exception {
        started();
        RepActivity.launchReviewPopup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void vibrateVibratesBriefly() throws Exception {
        Activity activity = started();
        RepActivity.vibrate();
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void helpersReadTheDevice() throws Exception {
        Activity activity = started();
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, ((RepActivity) activity).getDpi());
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        assertTrue(RepActivity.isLocaleJPN());
        Locale.setDefault(new Locale("ja"));
        // Language alone isn't enough: ja_JP passes while bare ja fails, so the check depends on
        // the JP country as well.
        assertFalse(RepActivity.isLocaleJPN());
        // The default locale is JVM-wide, so it is restored before later tests run.
        Locale.setDefault(locale);

        Display display = activity.getWindowManager().getDefaultDisplay();
        // Rotation 1 is Surface.ROTATION_90; the next launch reads it and sets isPortrait to
        // false.
        shadowOf(display).setRotation(1);
        started();
        assertFalse(RepActivity.isPortrait);
    }
}
