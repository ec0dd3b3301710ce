/*
 * Adapts an ApiCallback to one of several outcomes chosen by kind, with context and callback cast
 * to whatever that kind needs. Kind 0 treats context as the skate event store and callback as a
 * ServiceHolder. Kinds 1 and 2 complete a CompletableFuture. Any other kind re-posts the result
 * through an ExecutorCall's callback executor to a delegate ApiCallback. If kind and the object
 * types don't match, a ClassCastException is thrown when the callback fires, not at construction.
 */
package app.kit;

import com.belrorix.corekit.models.MetricSampleRate;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import http.ExecutorCall;
import http.ResponseException;
import tasks.CallbackTask;
import upload.ServiceHolder;

public final class GenericCallback implements ApiCallback {
    public final int kind;
    public final Object context;
    public final Object callback;

    public GenericCallback(int kind, Object ctx, Object cb) {
        this.kind = kind;
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse resp) {
        int kind = this.kind;
        Object ctx = this.context;
        Object cb = this.callback;
        switch (kind) {
            case 0:
                try {
                    if (resp.raw.isSuccessful()) {
                        MetricSampleRate data = (MetricSampleRate) resp.body;
                        // The rate is forwarded only when both the body and its rate are non-null;
                        // success is reported either way.
                        if ((data != null ? data.rate : null) != null) {
                            ((UnsentSkateEventStore) ctx).configuration.a(data.rate.doubleValue());
                        }
                        ((ServiceHolder) cb).onSuccess();
                    } else {
                        new Error(resp.errorBody.string());
                        ((ServiceHolder) cb).onError();
                    }
                } catch (IOException | NullPointerException e) {
                    // Reached when reading the error body throws IOException or a null part throws
                    // NullPointerException; the caller still ends up in onError.
                    new Error("response unsuccessful");
                    ((ServiceHolder) cb).onError();
                }
                break;
            case 1:
                if (resp.raw.isSuccessful()) {
                    ((CompletableFuture) cb).complete(resp.body);
                } else {
                    ((CompletableFuture) cb).completeExceptionally(new ResponseException(resp));
                }
                break;
            // Kind 2 completes with the whole response, successful or not, leaving status checks
            // to whoever consumes the future.
            case 2:
                ((CompletableFuture) cb).complete(resp);
                break;
            default:
                ((ExecutorCall) ctx).callbackExecutor.execute(new CallbackTask(this, (ApiCallback) cb, resp, 24));
                break;
        }
    }

    @Override
    public final void onFailure(ApiCall call, Throwable t) {
        int kind = this.kind;
        Object ctx = this.context;
        Object cb = this.callback;
        switch (kind) {
            case 0:
                // IOException failures are reported as network errors, all others as generic
                // errors.
                if (t instanceof IOException) {
                    ((ServiceHolder) cb).onNetworkError();
                } else {
                    new Error(t);
                    ((ServiceHolder) cb).onError();
                }
                break;
            case 1:
            case 2:
                ((CompletableFuture) cb).completeExceptionally(t);
                break;
            default:
                ((ExecutorCall) ctx).callbackExecutor.execute(new CallbackTask(this, (ApiCallback) cb, t, 25));
                break;
        }
    }
}
