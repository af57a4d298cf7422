/* Stand-in for the nend SDK's task continuation: what follows a task's result. */
package net.nend.android.internal.d;

public interface g<T, R> {
    R a(T value);
}
