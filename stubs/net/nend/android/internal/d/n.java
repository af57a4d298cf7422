/* Stand-in for the nend SDK's triple of task results. */
package net.nend.android.internal.d;

public class n<A, B, C> {

    public final A a;
    public final B b;
    public final C c;

    public n(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
