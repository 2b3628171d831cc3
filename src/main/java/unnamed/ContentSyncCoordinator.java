package unnamed;

import android.content.Context;

/**
 * Ties together what content sync needs: the user-data sync, the signed-in user, the qbank
 * catalogue, the installer and the registry of installed packages.
 */
public final class ContentSyncCoordinator {
    public final SupabaseUserSyncManager userSync;
    public final Context context;
    public final AccessStore authStore;
    public final SupabaseCatalogRepository catalogRepository;
    public final QBankInstaller installer;
    public final PackageConfig packageConfig;

    public ContentSyncCoordinator(SupabaseUserSyncManager userSync, Context context, AccessStore authStore,
            SupabaseCatalogRepository catalogRepository, QBankInstaller installer, PackageConfig packageConfig) {
        this.userSync = userSync;
        this.context = context;
        this.authStore = authStore;
        this.catalogRepository = catalogRepository;
        this.installer = installer;
        this.packageConfig = packageConfig;
    }
}
