/* Stand-in for the nend SDK's task factory. */
package net.nend.android.internal.d;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class l {

    public static <T> k<T> a(T result) {
        k<T> task = new k<>();
        task.complete(false, result, null);
        return task;
    }

    public static <T> k<T> a(Throwable error) {
        k<T> task = new k<>();
        task.complete(true, null, error);
        return task;
    }

    public static <T> k<T> a(ExecutorService executor, final Callable<T> callable) {
        final k<T> task = new k<>();
        executor.execute(() -> {
            try {
                task.complete(false, callable.call(), null);
            } catch (Exception e) {
                task.complete(true, null, e);
            }
        });
        return task;
    }

    /** One task for three: their results together, or the first failure met. */
    public static <A, B, C> k<n<A, B, C>> a(final k<A> first, final k<B> second, final k<C> third) {
        return first.b((A a) -> second.b((B b) -> third.b((C c) -> l.<n<A, B, C>>a(new n<>(a, b, c)))));
    }
}
