/* Stand-in for the nend SDK's video ad response; m names its ad. */
package net.nend.android.internal.b.c;

import org.json.JSONObject;

public class c {

    public String m;

    c(JSONObject json) {
        m = json.optString("m");
    }
}
