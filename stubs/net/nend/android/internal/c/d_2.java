/* Stand-in for the nend SDK's HTTP response: its body and status. */
package net.nend.android.internal.c;

public class d_2 {

    private final int status;
    private final byte[] body;

    public d_2(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    public byte[] a() {
        return body;
    }

    public int b() {
        return status;
    }
}
