/* Stand-in for the nend SDK's client exception: a client error, or a status with its body. */
package net.nend.android.internal.a;

import net.nend.android.internal.utilities.video.NendVideoAdClientError;

public class a extends RuntimeException {

    public a(NendVideoAdClientError error) {
        super(error.name());
    }

    public a(int status, String body) {
        super(status + ": " + body);
    }
}
