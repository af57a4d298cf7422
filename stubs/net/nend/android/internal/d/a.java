/* Stand-in for the nend SDK's task handler: a Handler on the looper a task continues on. */
package net.nend.android.internal.d;

import android.os.Handler;
import android.os.Looper;

public class a extends Handler {

    public a(Looper looper) {
        super(looper);
    }
}
