/* Stand-in for the nend SDK's video response cache: it keeps what c records and passes responses on. */
package net.nend.android.internal.c.e;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import net.nend.android.internal.d.k;
import net.nend.android.internal.d.l;

public class a {

    private static final a instance = new a();
    private static net.nend.android.internal.b.c.c last;
    private final Set<String> m = new HashSet<>();

    public static a a(Context context) {
        return instance;
    }

    public static void a(net.nend.android.internal.b.c.c response) {
        last = response;
    }

    public synchronized void a(String m) {
        this.m.add(m);
    }

    public <V extends net.nend.android.internal.b.c.c> k<V> a(V response, Context context) {
        return l.a(response);
    }
}
