/* Stand-in for the nend SDK's rewarded video ad response. */
package net.nend.android.internal.b.c;

import org.json.JSONObject;

public class b extends c {

    b(JSONObject json) {
        super(json);
    }

    public static b a(JSONObject json) {
        return new b(json);
    }
}
