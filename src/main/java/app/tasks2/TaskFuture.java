/*
 * Wraps a Callable in a FutureTask and, on completion, routes the outcome to an owner chosen by
 * kind. Kind 1 publishes the result to a TextFieldScopeUpdate. Kind 0 finishes a BackgroundTask
 * only when BackgroundCallable never began, because that callable finishes the task itself once
 * running is set.
 */
package app.tasks2;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import async.ComposeCompositorBase;
import async.TextFieldScopeUpdate;

public final class TaskFuture extends FutureTask {
    /**
     * Not final, so kind 1 can drop the reference after publishing.
     */
    public Object owner;
    public final int kind;

    public TaskFuture(TextFieldScopeUpdate textFieldScopeUpdate, Callable callable) {
        super(callable);
        this.kind = 1;
        this.owner = textFieldScopeUpdate;
    }

    public TaskFuture(BackgroundTask task2, BackgroundCallable callable) {
        super(callable);
        this.kind = 0;
        this.owner = task2;
    }

    @Override
    public final void done() {
        switch (this.kind) {
            default:
                try {
                    // A cancelled kind 1 future publishes nothing. Otherwise the result is
                    // published, or the exception wrapped in a ComposeCompositorBase.
                    if (!this.isCancelled()) {
                        try {
                            ((TextFieldScopeUpdate) this.owner).publish((ComposeCompositorBase) this.get());
                        } catch (InterruptedException | ExecutionException ex) {
                            ((TextFieldScopeUpdate) this.owner).
                                    publish(new ComposeCompositorBase(ex));
                        }
                    }

                } finally {
                    // Cleared even when publish throws.
                    this.owner = null;
                }
                return;
            case 0:
                try {
                    // get does not block here because done runs only after completion.
                    final var result = this.get();
                    final var task = (BackgroundTask) this.owner;

                    // running is false only if call never began, for example when cancelled before
                    // start; this keeps the task from being finished twice.
                    if (!task.running.get()) {
                        task.finish(result);
                    }

                    return;
                } catch (InterruptedException ex) {
                    Log.w("AsyncTask", ex);
                } catch (ExecutionException ex2) {
                    // A failure inside the callable is rethrown unchecked, keeping its original
                    // cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()", ex2.getCause());
                } catch (CancellationException ex3) {
                    // Cancellation before start still finishes the task, with null.
                    final BackgroundTask task = (BackgroundTask) this.owner;

                    if (!task.running.get()) {
                        task.finish(null);
                    }

                    return;
                } catch (Throwable t) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", t);
                }

        }

    }
}
