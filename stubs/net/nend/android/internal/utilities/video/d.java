/* Stand-in for the nend SDK's user settings: each of its three parts is empty JSON here. */
package net.nend.android.internal.utilities.video;

import android.content.Context;

import net.nend.android.internal.d.k;
import net.nend.android.internal.d.l;

import org.json.JSONObject;

public class d {

    public d(Context context) {
    }

    public k<JSONObject> a() {
        return l.a(new JSONObject());
    }

    public k<JSONObject> b() {
        return l.a(new JSONObject());
    }

    public k<JSONObject> c() {
        return l.a(new JSONObject());
    }
}
