/*
 * Stand-in for IGAWorks' session tracking (no analytics server here): logs a session start and
 * end as activities resume and pause.
 */
package com.igaworks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class IgawCommon {

    public static void autoSessionTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                Log.d("IgawCommon", "session start: " + activity.getLocalClassName());
            }

            public void onActivityPaused(Activity activity) {
                Log.d("IgawCommon", "session end: " + activity.getLocalClassName());
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
