/*
 * Starts a service in the foreground with a given service type. It catches the two exceptions that
 * refusal can raise and logs a warning instead of letting them propagate.
 */
package background;

import logging.WorkLogger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceSafe {

  public static void startForegroundSafely(Service service, int id, Notification notification,
       int foregroundServiceType) {
    try {
      // If this throws, the service is simply not in the foreground and the method returns
      // normally, so callers get no signal beyond the log.
      service.startForeground(id, notification, foregroundServiceType);
    } catch (ForegroundServiceStartNotAllowedException exception) {
      WorkLogger logger = WorkLogger.get();
      String tag = SystemForegroundService.f;
      // Level 5 equals Log.WARN, so the warning is written only when the logger's minimum level is
      // WARN or lower.
      if (logger.minLevel <= 5) {
        Log.w(tag, "Unable to start foreground service", exception);
      }
    } catch (SecurityException exception) {
      WorkLogger logger = WorkLogger.get();
      String tag = SystemForegroundService.f;
      if (logger.minLevel <= 5) {
        Log.w(tag, "Unable to start foreground service", exception);
      }
    }
  }
}
