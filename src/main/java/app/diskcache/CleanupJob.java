package app.diskcache;

import Sd.C_2;

import app.events.model.n_2;

import java.io.IOException;

import qe.H_2;
import app.compose.support.K_2;

// Coroutine job that trims the cache if it is too large and rebuilds the journal when needed.
public final class CleanupJob extends Yd.i_2 implements fe.e_2 {

    // Holds the reference to the outer class (the cache) so we can call its methods
    public final FlagHolder cache;

    // Constructor takes in the outer cache reference and a Continuation (used for coroutines)
    public CleanupJob(FlagHolder fileHandler, Wd.f_2 continuation) {
        super(2, continuation); // 2 = number of arguments this function expects
        this.cache = fileHandler;
    }

    // This is called to create a new coroutine with the given objects
    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        // Create a new instance of the coroutine job
        return new CleanupJob(this.cache, continuation);
    }

    // Creates a fresh instance and runs its body.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance built by create, so this instance's state is never
        // reused.
        return ((CleanupJob) create((H_2) obj, (Wd.f_2) obj2)).invokeSuspend(C_2.a);
    }

    // This is the main body of the coroutine where the actual work happens.
    @Override
    public final Object invokeSuspend(Object obj) {
        Xd.a_2 suspended = Xd.a_2.COROUTINE_SUSPENDED; // Enum to indicate suspension status

        // Rethrows if the incoming result is a failure
        K_2.s0(obj);

        FlagHolder fileHandler = this.cache; // Direct reference to outer cache

        // Use synchronized to ensure thread safety while modifying shared state
        synchronized (fileHandler) {
            // Returns Unit without trimming or rebuilding before initialization or after close.
            if (!fileHandler.initialized || fileHandler.closed) {
                return C_2.a;
            }

            // Try to trim the cache down to its size limit
            try {
                // trimToSize declares no checked exception; this keeps the catch legal
                if (false) {
                    throw (IOException) null;
                }
                // A trim failure only sets the flag, so the journal step below still runs.
                fileHandler.trimToSize();
            } catch (IOException e) {
                fileHandler.mostRecentTrimFailed = true;
            }

            // Check if we should rebuild the journal
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The journal is rewritten only after at least 2000 operations. Below that count,
                // this step does nothing.
                if (fileHandler.operationCount >= 2000) {
                    fileHandler.writeJournal();
                }
            } catch (IOException e) {
                // The flag is set before the writer is replaced, all under the same lock as the
                // trim.
                fileHandler.mostRecentRebuildFailed = true;
                // Fall back to a writer that discards everything
                fileHandler.journalWriter = n_2.l(new Le.f_2());
            }
        }

        return C_2.a;
    }
}
