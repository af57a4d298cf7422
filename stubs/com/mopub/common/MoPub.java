/*
 * Stand-in for the MoPub SDK (no ad server here): initialising reports finished later on the main
 * thread; lifecycle calls do nothing.
 */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    /** The context the SDK was initialised with; rewarded videos load and show with it. */
    public static Context context;

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener) {
        MoPub.context = context;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationFinished());
    }

    public static void onCreate(Activity activity) {}
    public static void onStart(Activity activity) {}
    public static void onRestart(Activity activity) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onStop(Activity activity) {}
    public static void onDestroy(Activity activity) {}
}
