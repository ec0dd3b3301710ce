package background;

import android.app.Notification;
import android.app.Service;

/** Starts a service in the foreground with a foreground service type. */
public abstract class ForegroundServiceHelper {

  public static void startForeground(Service service, int id, Notification notification,
       int foregroundServiceType) {
    // Exceptions from startForeground are not caught here and reach the caller.
    service.startForeground(id, notification, foregroundServiceType);
  }
}
