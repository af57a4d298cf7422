/*
 * Stand-in for the nend SDK's task: it ends with a result or with a failure, and then runs what
 * waits on it, on the thread that ended it.
 */
package net.nend.android.internal.d;

import java.util.ArrayList;
import java.util.List;

public class k<T> {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private boolean failed;
    private T result;
    private Throwable error;

    void complete(boolean failed, T result, Throwable error) {
        List<Runnable> now;
        synchronized (this) {
            done = true;
            this.failed = failed;
            this.result = result;
            this.error = error;
            now = new ArrayList<>(waiting);
        }
        for (Runnable r : now) {
            r.run();
        }
    }

    private void then(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    /** On success, the task that next gives; a failure passes on. */
    public <R> k<R> b(final g<T, k<? extends R>> next) {
        final k<R> out = new k<>();
        then(() -> {
            if (failed) {
                out.complete(true, null, error);
                return;
            }
            final k<? extends R> task;
            try {
                task = next.a(result);
            } catch (RuntimeException e) {
                out.complete(true, null, e);
                return;
            }
            task.then(() -> out.complete(task.failed, task.result, task.error));
        });
        return out;
    }

    /** The same outcome, continued on the handler's looper. */
    public k<T> a(final a handler) {
        final k<T> out = new k<>();
        then(() -> handler.post(() -> out.complete(failed, result, error)));
        return out;
    }

    /** For the SDK's ad loaders, which take a task's outcome: onResult or onError hears it. */
    public void c(final g<? super T, ?> onResult, final g<? super Throwable, ?> onError) {
        then(() -> {
            if (failed) {
                onError.a(error);
            } else {
                onResult.a(result);
            }
        });
    }
}
