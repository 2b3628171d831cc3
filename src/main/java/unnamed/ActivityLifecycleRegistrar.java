/*
 * Registers a lifecycle callbacks object on one activity; the getClass calls throw
 * NullPointerException for a null argument before registering.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleRegistrar {
  public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
    activity.getClass();
    callbacks.getClass();
    activity.registerActivityLifecycleCallbacks(callbacks);
  }
}
