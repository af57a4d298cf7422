/*
 * Sends an ad click to Adbrix as a retention event; both arguments are string resource IDs.
 */
package jp.seltabex.OldFart;

import com.igaworks.IgawAdbrix;

public class AnalyticsActivity extends RepActivity {

    //
    // 広告クリックのトラッキング
    //
    public static void sendAdTracking(int adType, int company) {
        IgawAdbrix.retention(me.getString(adType), me.getString(company));
    }
}
