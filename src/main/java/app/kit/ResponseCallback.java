/*
 * Translates an HTTP call outcome into ServiceHolder signals: success, generic error or network
 * error. Each kind branch in both methods runs the same logic, so the kind passed by the stores (0
 * for server events, 1 for operational metrics) does not change behavior here. The constructor
 * accepts only a ServiceHolder, which is why the casts in both methods hold.
 */
package app.kit;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import metrics.UploadCallback;
import upload.ServiceHolder;

import java.io.IOException;

public final class ResponseCallback implements ApiCallback {
    /**
     * Declared as UploadCallback but assigned only from the ServiceHolder constructor argument,
     * which the casts below rely on.
     */
    public final UploadCallback callback;
    public final int kind;

    public ResponseCallback(ServiceHolder callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse response) {
        int kind = this.kind;
        UploadCallback callback = this.callback;
        switch (kind) {
            case 0:
                // A successful status is reported without reading the body.
                if (response.raw.isSuccessful()) {
                    ((ServiceHolder) callback).onSuccess();
                } else {
                    // Reading the error body may throw IOException, and a null error body gives
                    // NullPointerException; either way the caller ends up in onError.
                    try {
                        new Error(response.errorBody.string());
                        ((ServiceHolder) callback).onError();
                    } catch (IOException | NullPointerException e) {
                        new Error("response unsuccessful");
                        ((ServiceHolder) callback).onError();
                    }
                }
                break;
            case 1:
                if (response.raw.isSuccessful()) {
                    ((ServiceHolder) callback).onSuccess();
                } else {
                    try {
                        new Error(response.errorBody.string());
                        ((ServiceHolder) callback).onError();
                    } catch (IOException | NullPointerException e) {
                        new Error("response unsuccessful");
                        ((ServiceHolder) callback).onError();
                    }
                }
                break;
            default:
                if (response.raw.isSuccessful()) {
                    ((ServiceHolder) callback).onSuccess();
                } else {
                    try {
                        new Error(response.errorBody.string());
                        ((ServiceHolder) callback).onError();
                    } catch (IOException | NullPointerException e) {
                        new Error("response unsuccessful");
                        ((ServiceHolder) callback).onError();
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(ApiCall call, Throwable t) {
        int kind = this.kind;
        UploadCallback callback = this.callback;
        switch (kind) {
            case 0:
                // Failures carrying an IOException go to onNetworkError; anything else, including
                // runtime exceptions, goes to onError.
                if (t instanceof IOException) {
                    ((ServiceHolder) callback).onNetworkError();
                    return;
                } else {
                    new Error(t);
                    ((ServiceHolder) callback).onError();
                    return;
                }
            case 1:
                if (t instanceof IOException) {
                    ((ServiceHolder) callback).onNetworkError();
                    return;
                } else {
                    new Error(t);
                    ((ServiceHolder) callback).onError();
                    return;
                }
            default:
                if (t instanceof IOException) {
                    ((ServiceHolder) callback).onNetworkError();
                    return;
                } else {
                    new Error(t);
                    ((ServiceHolder) callback).onError();
                    return;
                }
        }
    }
}
