/* Stand-in for the nend SDK's network check: is a network active, and which one. */
package net.nend.android.internal.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class e_2 {

    public static boolean a(Context context) {
        NetworkInfo info = b(context);
        return info != null && info.isConnected();
    }

    public static NetworkInfo b(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
