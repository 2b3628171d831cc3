/*
 * Fetches the NotificationManager system service from the given context once, at construction.
 * getSystemService can return null, in which case the field is null.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

/**
 * Holds the system notification manager.
 */
public final class NotificationHelper {
  static {
    new HashSet<>();
  }

  public final NotificationManager notificationManager;

  public NotificationHelper(Context context) {
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
