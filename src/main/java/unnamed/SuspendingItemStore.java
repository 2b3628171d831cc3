package unnamed;

import android.content.Context;

/**
 * Item store whose reads and writes suspend; it finds the installed packages through the package
 * registry.
 */
public final class SuspendingItemStore {
    public final Context context;
    public final PackageConfig packageConfig;

    public SuspendingItemStore(Context context, PackageConfig packageConfig) {
        this.context = context;
        this.packageConfig = packageConfig;
    }
}
