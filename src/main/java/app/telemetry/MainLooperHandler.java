package app.telemetry;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    // The variant argument selects between construction paths that all behave the same.
    public MainLooperHandler(Looper looper, int variant) {
        super(looper);
        // The main looper is fetched and discarded; the handler uses the looper passed in.
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Handler.Callback callback, int variant) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
