/*
 * Sends a navigation notice for a URI to a custom tabs service, using untyped fields that are cast
 * where they are read. listener and context are not read here, but AppDataLocationUpdateTask reads
 * them.
 */
package app.data;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

public final class CustomTabSessionHelper {
    public Object customTabsService;
    public Object sessionId;
    public Object listener;
    public Object context;
    public Object sessionToken;

    public final void notifyNavigation(Uri uri) {
        Bundle bundle = new Bundle();
        PendingIntent intent = (PendingIntent) sessionId;
        // With no session id, the bundle is sent empty.
        if (intent != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", intent);
        }
        // A RemoteException is dropped, so the caller cannot tell whether the notice arrived.
        try {
            var service = (a.e_2) customTabsService;
            var token = (a.b_2) sessionToken;
            ((a.c_2) service).a(token, uri, bundle);
        } catch (RemoteException e) {
            // Ignored.
        }
    }
}
