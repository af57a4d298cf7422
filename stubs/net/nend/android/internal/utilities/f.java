/* Stand-in for the nend SDK's response statuses. */
package net.nend.android.internal.utilities;

public enum f {
    SUCCESS(200);

    private final int code;

    f(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
