/* Stand-in for the nend SDK's permission check. */
package net.nend.android.internal.utilities.video;

import android.content.Context;
import android.content.pm.PackageManager;

public class e {

    public static boolean a(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
