/*
 * Starts igaworks automatic session tracking when the process starts, before any activity is
 * created, on a MultiDex-enabled application base.
 */
package jp.seltabex.OldFart;

import android.support.multidex.MultiDexApplication;

import com.igaworks.IgawCommon;

public class RepApplication extends MultiDexApplication {

    //
    // 各種アプリの初期化
    //
    @Override
    public void onCreate() {
        super.onCreate();

        //
        // igaworks SDK
        //
        IgawCommon.autoSessionTracking(this);

    }

}
