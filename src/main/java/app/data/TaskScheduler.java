/*
 * Fields are untyped and each constructor fills them differently, so each method works only on
 * instances built for it. runAfterPrevious and runAfterPreviousWithTask chain a continuation built
 * from each callable onto a Task chain guarded by lock. evaluateRules reads lock and executor as
 * the int constructor sets them for 4.
 */
package app.data;

import app.session2.q_2;
import app.session2.u_2;

import com.fennotro.database.AppDatabase;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.tasks.Task;

import ha.a0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskScheduler {
    public Object lastTask;
    public Object lock;
    public Object executor;
    public Object writer;

    // Chains the callable after the previously submitted task.
    public final Task runAfterPrevious(Callable callable) {
        // Under lock, a continuation built from the callable is chained onto lastTask, and
        // lastTask then moves to a follow-up of that continuation, so the next call chains after
        // both. The returned task is the continuation itself, not the follow-up.
        synchronized (this.lock) {
            Task task = ((Task) this.lastTask).continueWith((Executor) this.executor, new c4.e_2(this, callable, 15));
            this.lastTask = task.continueWith((Executor) this.executor, new a0_2(this));
            return task;
        }
    }

    public final Task runAfterPreviousWithTask(Callable callable) {
        synchronized (this.lock) {
            // Same as runAfterPrevious, except that continueWithTask lets the continuation return
            // a Task whose outcome becomes that of the returned task.
            Task task = ((Task) this.lastTask).continueWithTask((Executor) this.executor, new c4.e_2(this, callable, 15));
            this.lastTask = task.continueWith((Executor) this.executor, new a0_2(this));
            return task;
        }
    }

    public final n_2 evaluateRules(AppReviewDao appReviewDao, K1_2... elements) {
        // Each element's result replaces the previous one, so only the last is returned; an empty
        // array returns n_2.j0.
        n_2 result = n_2.j0;
        for (K1_2 element : elements) {
            result = O1_2.e(element);
            O1_2.m((AppReviewDao) this.lock);
            if (result instanceof com.google.android.gms.internal.measurement.q_2 || result instanceof o_2) {
                result = ((vc.a_2) this.executor).k(appReviewDao, result);
            }
        }
        return result;
    }

    public TaskScheduler(AppDatabase appDatabase) {
        this.executor = appDatabase;
        this.lastTask = new AppReviewDataInsertAdapter(appDatabase, 0);
        this.lock = new u_2(this, appDatabase, 1);
        this.writer = new c4.e_2(new AppReviewDataInsertAdapter(appDatabase, 1), new q_2(this, appDatabase, 1));
    }

    public TaskScheduler(int variant) {
        // Any value other than 4 returns with every field left null.
        if (variant != 4) {
            return;
        }
        this.executor = new vc.a_2(11);
        this.lock = new AppReviewDao(null, (vc.a_2) this.executor);
        this.lastTask = ((AppReviewDao) this.lock).createChild();
        this.writer = new T3.g_2(2);
        ((AppReviewDao) this.lock).define("require", new f5_2((T3.g_2) this.writer));
        ((T3.g_2) this.writer).a.put("internal.platform", new q0_2());
        ((AppReviewDao) this.lock).define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
    }

    public TaskScheduler() {
    }
}
