/*
 * Shared registry of app services, each held in its own SynchronizedLazy field paired with a
 * factory object. The constructor only pairs fields with factories. The typed getters call
 * getValue on a field's wrapper and cast the result to the expected type. getOrCreate is the entry
 * point: it builds a single locator under a lock and returns that same instance on every later
 * call.
 */
package unnamed;

import android.content.Context;

import com.example.data.local.AppDatabase;
import com.example.data.sync.UserDataSyncManager;

public final class ServiceLocator {
    /**
     * Volatile, so a thread taking the unlocked fast path in getOrCreate sees a fully constructed
     * locator rather than a partly initialised one.
     */
    public static volatile ServiceLocator instance;
    /**
     * Guards creation in getOrCreate, making the null check and the assignment one atomic step.
     */
    public static final Object instanceLock = new Object();
    /**
     * Holds the application context when the locator is created through getOrCreate, or the
     * caller's context if that is null; the constructor itself stores whatever it is given.
     */
    public final Context context;
    public final SynchronizedLazy clock;
    public final SynchronizedLazy dispatchers;
    public final SynchronizedLazy sessionStore;
    public final SynchronizedLazy jsonParser;
    public final SynchronizedLazy syncQueue;
    public final SynchronizedLazy httpClient;
    public final SynchronizedLazy localStore;
    public final SynchronizedLazy imageLoader;
    public final SynchronizedLazy sessionStoreProvider;
    public final SynchronizedLazy lazyUnused;
    public final SynchronizedLazy preferences;
    public final SynchronizedLazy fileStore;
    public final SynchronizedLazy authRepository;
    public final SynchronizedLazy workManager;
    public final SynchronizedLazy crashReporter;
    public final SynchronizedLazy cacheManager;
    public final SynchronizedLazy networkClient;
    public final SynchronizedLazy reminderScheduler;
    public final SynchronizedLazy fileCache;
    public final SynchronizedLazy sharedPrefs;
    public final SynchronizedLazy sessionTimer;
    public final SynchronizedLazy contentRepository;
    public final SynchronizedLazy syncManager;
    public final SynchronizedLazy networkMonitor;
    public final SynchronizedLazy database;
    public final SynchronizedLazy analyticsTracker;
    public final SynchronizedLazy uiScheduler;
    public final SynchronizedLazy billingClient;
    public final SynchronizedLazy logger;
    public final SynchronizedLazy featureFlags;

    public ServiceLocator(Context context) {
        this.context = context;
        // IndexedSupplier receives only an index and no locator, unlike the factories below, which
        // also receive this locator.
        IndexedSupplier supplier2 = new IndexedSupplier(2);
        this.clock = new SynchronizedLazy(supplier2);
        // Factory objects of the same class differ only in the index they receive, so moving an
        // index to another field changes what that field's getter returns.
        ServiceFactory factory1 = new ServiceFactory(this, 1);
        this.dispatchers = new SynchronizedLazy(factory1);
        ServiceFactory factory13 = new ServiceFactory(this, 13);
        this.sessionStore = new SynchronizedLazy(factory13);
        IndexedSupplier supplier3 = new IndexedSupplier(3);
        this.jsonParser = new SynchronizedLazy(supplier3);
        ServiceFactory factory16 = new ServiceFactory(this, 16);
        this.httpClient = new SynchronizedLazy(factory16);
        ServiceFactory factory17 = new ServiceFactory(this, 17);
        this.syncQueue = new SynchronizedLazy(factory17);
        ServiceFactory factory18 = new ServiceFactory(this, 18);
        this.imageLoader = new SynchronizedLazy(factory18);
        ServiceFactory factory19 = new ServiceFactory(this, 19);
        this.localStore = new SynchronizedLazy(factory19);
        ServiceFactory factory21 = new ServiceFactory(this, 21);
        this.sessionStoreProvider = new SynchronizedLazy(factory21);
        ServiceFactory factory22 = new ServiceFactory(this, 22);
        this.preferences = new SynchronizedLazy(factory22);
        ServiceFactory factory10 = new ServiceFactory(this, 10);
        new SynchronizedLazy(factory10);
        ServiceFactory factory20 = new ServiceFactory(this, 20);
        this.lazyUnused = new SynchronizedLazy(factory20);
        ServiceFactory factory26 = new ServiceFactory(this, 26);
        this.authRepository = new SynchronizedLazy(factory26);
        ServiceFactory factory27 = new ServiceFactory(this, 27);
        new SynchronizedLazy(factory27);
        ServiceFactory factory28 = new ServiceFactory(this, 28);
        this.fileStore = new SynchronizedLazy(factory28);
        ServiceFactory factory29 = new ServiceFactory(this, 29);
        this.workManager = new SynchronizedLazy(factory29);
        // The three SecondaryServiceFactory objects use their own index range starting at 0,
        // separate from ServiceFactory's indices.
        SecondaryServiceFactory secondaryFactory0 = new SecondaryServiceFactory(this, 0);
        this.crashReporter = new SynchronizedLazy(secondaryFactory0);
        SecondaryServiceFactory secondaryFactory1 = new SecondaryServiceFactory(this, 1);
        this.cacheManager = new SynchronizedLazy(secondaryFactory1);
        SecondaryServiceFactory secondaryFactory2 = new SecondaryServiceFactory(this, 2);
        this.networkClient = new SynchronizedLazy(secondaryFactory2);
        ServiceFactory factory0 = new ServiceFactory(this, 0);
        this.reminderScheduler = new SynchronizedLazy(factory0);
        ServiceFactory factory2 = new ServiceFactory(this, 2);
        this.fileCache = new SynchronizedLazy(factory2);
        ServiceFactory factory3 = new ServiceFactory(this, 3);
        this.sharedPrefs = new SynchronizedLazy(factory3);
        ServiceFactory factory4 = new ServiceFactory(this, 4);
        this.sessionTimer = new SynchronizedLazy(factory4);
        ServiceFactory factory5 = new ServiceFactory(this, 5);
        this.contentRepository = new SynchronizedLazy(factory5);
        ServiceFactory factory6 = new ServiceFactory(this, 6);
        this.syncManager = new SynchronizedLazy(factory6);
        ServiceFactory factory7 = new ServiceFactory(this, 7);
        this.networkMonitor = new SynchronizedLazy(factory7);
        ServiceFactory factory8 = new ServiceFactory(this, 8);
        this.database = new SynchronizedLazy(factory8);
        ServiceFactory factory9 = new ServiceFactory(this, 9);
        this.analyticsTracker = new SynchronizedLazy(factory9);
        ServiceFactory factory11 = new ServiceFactory(this, 11);
        this.uiScheduler = new SynchronizedLazy(factory11);
        ServiceFactory factory12 = new ServiceFactory(this, 12);
        this.billingClient = new SynchronizedLazy(factory12);
        ServiceFactory factory14 = new ServiceFactory(this, 14);
        this.logger = new SynchronizedLazy(factory14);
        ServiceFactory factory15 = new ServiceFactory(this, 15);
        this.featureFlags = new SynchronizedLazy(factory15);
    }

    /**
     * Each getter casts its wrapper's value to the declared type, so a factory producing another
     * type fails here with ClassCastException.
     */
    public final AccessStore getPreferences() { return (AccessStore)this.preferences.getValue(); }

    /**
     * Reads sessionStoreProvider, not the sessionStore field.
     */
    public final SessionDataSource getSessionStore() { return (SessionDataSource)this.sessionStoreProvider.getValue(); }

    public final AppDatabase getDatabase() { return (AppDatabase)this.database.getValue(); }

    /**
     * Several getters pair a field name with an unrelated return type, as this one does, so go by
     * the field each getter reads.
     */
    public final UsageRecorder getContentRepository() { return (UsageRecorder)this.contentRepository.getValue(); }

    public final AccessManager getNetworkMonitor() { return (AccessManager)this.networkMonitor.getValue(); }

    public final PackageConfig getSyncQueue() { return (PackageConfig)this.syncQueue.getValue(); }

    public final SupabaseCatalogRepository getAuthRepository() { return (SupabaseCatalogRepository)this.authRepository.getValue(); }

    public final QuestionRepositoryImpl getAnalyticsTracker() { return (QuestionRepositoryImpl)this.analyticsTracker.getValue(); }

    public final SessionUser getFileStore() { return (SessionUser)this.fileStore.getValue(); }

    public final StudySettingsSyncer getCacheManager() { return (StudySettingsSyncer)this.cacheManager.getValue(); }

    /**
     * Reads the sessionStore field, which is backed by ServiceFactory index 13.
     */
    public final KeyProvider getApiService() { return (KeyProvider)this.sessionStore.getValue(); }

    public final SolverRepository getBillingClient() { return (SolverRepository)this.billingClient.getValue(); }

    public final AnswerAttemptRecorder getReminderScheduler() { return (AnswerAttemptRecorder)this.reminderScheduler.getValue(); }

    public final UserDataSyncManager getSyncManager() { return (UserDataSyncManager)this.syncManager.getValue(); }

    public final PackageSourceRepository getSharedPrefs() { return (PackageSourceRepository)this.sharedPrefs.getValue(); }

    /**
     * Returns the shared locator, creating it on first use. The application context is kept, so
     * the locator never holds on to an Activity that happened to call first.
     */
    public static ServiceLocator getOrCreate(Context context) {
        // Fast path: once the locator exists, callers return without taking the lock.
        ServiceLocator locator = instance;
        if (locator != null) {
            return locator;
        }
        synchronized (instanceLock) {
            // The field is read again under the lock, because another thread may have created the
            // locator between the first check and acquiring the lock; without this second check,
            // two locators could exist.
            locator = instance;
            if (locator == null) {
                // When getApplicationContext returns null, the passed context itself is stored.
                Context appContext = context.getApplicationContext();
                locator = new ServiceLocator(appContext != null ? appContext : context);
                // Assigned only after construction completes; the volatile write makes the
                // finished object visible to the fast path.
                instance = locator;
            }
            return locator;
        }
    }
}
