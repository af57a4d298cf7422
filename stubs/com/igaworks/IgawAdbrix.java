/* Stand-in for IGAWorks' Adbrix event tracking (no analytics server here): logs the event. */
package com.igaworks;

import android.util.Log;

public class IgawAdbrix {

    public static void retention(String name, String subName) {
        Log.d("IgawAdbrix", "retention: " + name + ", " + subName);
    }
}
