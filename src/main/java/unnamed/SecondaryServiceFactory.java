package unnamed;

import android.content.Context;

import com.example.data.local.userdata.UserDataDatabase;

/**
 * Second factory of the service locator, for the services added after ServiceFactory's range.
 * Its ids start again at 0.
 */
public final class SecondaryServiceFactory implements Callback {
    public final int id;
    public final ServiceLocator serviceLocator;

    public SecondaryServiceFactory(final ServiceLocator serviceLocator, final int id) {
        this.id = id;
        this.serviceLocator = serviceLocator;
    }

    /**
     * Id 0 opens the user-data database, id 1 builds the study settings syncer, and any other id
     * builds the medical library manager. Each call builds anew; the locator's lazy holder keeps
     * the one instance.
     */
    @Override
    public final Object invoke() {
        final Context context = this.serviceLocator.context;
        switch (this.id) {
            case 0: {
                // Like AppDatabase, the database is the process-wide instance from getInstance;
                // no key storage is passed, so the database makes its own.
                return UserDataDatabase.Companion.getInstance(context, null);
            }
            case 1: {
                return new StudySettingsSyncer(context);
            }
            default: {
                return new BillingSessionManager(context);
            }
        }
    }
}
