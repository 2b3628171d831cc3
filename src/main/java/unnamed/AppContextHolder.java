package unnamed;

import android.content.Context;

/**
 * Holds the application context for services that need one without keeping a component alive.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        // An Activity context is swapped for the application context, so the holder never keeps
        // an Activity alive.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }
}
