/* Stand-in for the nend SDK's interstitial video ad response. */
package net.nend.android.internal.b.c;

import org.json.JSONObject;

public class a extends c {

    a(JSONObject json) {
        super(json);
    }

    public static a a(JSONObject json) {
        return new a(json);
    }
}
