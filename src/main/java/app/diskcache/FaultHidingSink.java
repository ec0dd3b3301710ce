package app.diskcache;

import Le.H_2;
import Le.q_2;

import app.dispatch2.SwitchLambda;

import java.io.IOException;

/**
 * A sink that swallows I/O errors, reports them to a callback
 * and discards all writes after the first error.
 */
public final class FaultHidingSink extends q_2 {

    public final fe.c_2 onException;
    /**
     * Once true, hasErrors is never reset, so every later write is dropped.
     */
    public boolean hasErrors = false;

    public FaultHidingSink(H_2 sink, SwitchLambda cancellationHandler) {
        super(sink);
        this.onException = cancellationHandler;
    }

    @Override
    public void close() {
        try {
            // The super call declares no checked exception; this keeps the catch legal
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Close, flush and write failures all take the same path: set the flag, then report to
            // the callback.
            this.hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void g0(Le.j_2 source, long byteCount) {
        // The source is still skipped by byteCount so the caller sees its bytes consumed as if
        // written.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.g0(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            onException.invoke(e);
        }
    }
}
