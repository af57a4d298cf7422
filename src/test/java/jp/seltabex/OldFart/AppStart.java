package jp.seltabex.OldFart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, its Android host here: the README's start command, not one of
 * the suite's tests. Android's launch of the manifest's launcher, then the main thread's pending
 * work (MoPub's init and the ad loads that follow), with the app's log on the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the launcher that the manifest names as Android does, through create, start and resume. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).create().start().resume();
    }

    /** Runs the main thread's pending work, then waits for what the GL thread has been given. */
    static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch gl = new CountDownLatch(1);
        RepActivity.me.runOnGLThread(gl::countDown);
        gl.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        launch();
        settle();
    }
}
