/*
 * Builds or fetches the object selected by id, taking every collaborator from the shared
 * ServiceLocator. Constructor cases create a new instance on each invoke, while cases ending in
 * getValue() return whatever the named holder yields. Cases 23, 24 and 25 act as callbacks rather
 * than dependencies: case 12 wraps them in new ServiceFactory instances so that a session
 * repository can signal study changes, read access state and look up the session id later. Most
 * casts are unchecked until run time, so a holder of the wrong type fails with ClassCastException
 * only when its id is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import android.content.Context;

import com.example.data.local.AppDatabase;
import com.example.data.local.userdata.UserDataDatabase;
import com.example.data.sync.AndroidNetworkConnectivityObserver;
import com.example.data.sync.NetworkConnectivityObserver;
import com.example.data.sync.UserDataSyncManager;
import com.example.domain.model.auth.AuthUser;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Map;

// Creates the dependency selected by id from the service locator.
public final class ServiceFactory implements Callback {
    /**
     * Values 0 to 28 have explicit cases; any other value, including negatives, falls to the
     * default branch.
     */
    public final int id;
    /**
     * Read afresh on every invoke, so each call sees the locator's current getters and holders.
     */
    public final ServiceLocator serviceLocator;

    public ServiceFactory(final ServiceLocator serviceLocator, final int id) {
        this.id = id;
        this.serviceLocator = serviceLocator;
    }
    
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // The crashReporter holder is cast to UserDataDatabase; cases 0 and 21 both depend
                // on that cast succeeding.
                return new AnswerAttemptRecorder((UserDataDatabase)this.serviceLocator.crashReporter.getValue());
            }
            case 1: {
                return new AppContextHolder(this.serviceLocator.context);
            }
            case 2: {
                return new QuestionBreakdownRepository(this.serviceLocator.getSyncQueue(), this.serviceLocator.getReminderScheduler(), this.serviceLocator.getApiService());
            }
            case 3: {
                // Returns the session store's lazily held value instead of building a new
                // repository.
                return (PackageSourceRepository)this.serviceLocator.getSessionStore().fileStore.getValue();
            }
            case 4: {
                return new AndroidNetworkConnectivityObserver(this.serviceLocator.context);
            }
            case 5: {
                return new UsageRecorder(this.serviceLocator.context);
            }
            case 6: {
                // The connectivity observer comes from the sessionTimer holder, the same one case
                // 7 uses, and MatchMapper receives 3 together with this locator.
                return new UserDataSyncManager(this.serviceLocator.context, (SupabaseAuthRepository)this.serviceLocator.getPreferences(), this.serviceLocator.getFileStore(), (NetworkConnectivityObserver)this.serviceLocator.sessionTimer.getValue(), new MatchMapper(3, this.serviceLocator),
                        // The scope, the ten-minute sync interval and the wall clock are the
                        // constructor's own defaults.
                        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job)null).plus(Dispatchers.getIO())), 10L * 60L * 1000L, (Function0<Long>)System::currentTimeMillis);
            }
            case 7: {
                return new AccessManager(this.serviceLocator.context, this.serviceLocator.getPreferences(), (AccessRepository)this.serviceLocator.lazyUnused.getValue(), (NetworkConnectivityObserver)this.serviceLocator.sessionTimer.getValue(), this.serviceLocator.getContentRepository());
            }
            case 8: {
                // Goes through the companion's getInstance rather than a constructor.
                return AppDatabase.Companion.getInstance(this.serviceLocator.context);
            }
            case 9: {
                // getDatabase() is called once per DAO, so all three DAOs come from whatever
                // database that getter returns.
                return new QuestionRepositoryImpl(this.serviceLocator.getDatabase().questionDao(), this.serviceLocator.getDatabase().userQuestionStateDao(), this.serviceLocator.getDatabase().highlightDao(), this.serviceLocator.getSyncQueue(), (QBankPackageRepository)this.serviceLocator.localStore.getValue(), this.serviceLocator.getReminderScheduler());
            }
            case 10: {
                final Context context = this.serviceLocator.context;
                final CoroutineDispatcher io = Dispatchers.getIO();
                Dispatchers.INSTANCE.getClass();
                final OfflineLicenseCache offlineLicenseCache = new OfflineLicenseCache();
                context.getSharedPreferences("offline_license_store", 0);
                new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()
                        .adapter(Types.newParameterizedType(Map.class, String.class, ContextRunner.class));
                return offlineLicenseCache;
            }
            case 11: {
                return new SuspendingItemStore(this.serviceLocator.context, this.serviceLocator.getSyncQueue());
            }
            case 12: {
                // Three extra factories on the same locator are nested here: id 23 is passed
                // directly, while 24 and 25 go to TrialTestCreator, whose beforeCreate is wrapped
                // in a MethodReference with its JVM descriptor (String, long, List, Continuation
                // returning Object).
                return new SessionRepository3(this.serviceLocator.getDatabase().sessionDao(), this.serviceLocator.getDatabase().userQuestionStateDao(), this.serviceLocator.getDatabase().questionDao(), this.serviceLocator.getAnalyticsTracker(), this.serviceLocator.getSyncQueue(), (QBankPackageRepository)this.serviceLocator.localStore.getValue(), this.serviceLocator.getReminderScheduler(), new ServiceFactory(this.serviceLocator, 23), new MethodReference(4, 0, TrialTestCreator.class, new TrialTestCreator(new ServiceFactory(this.serviceLocator, 24), new ServiceFactory(this.serviceLocator, 25)), "beforeCreate", "beforeCreate(Ljava/lang/String;JLjava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"));
            }
            case 13: {
                return new KeyProvider(this.serviceLocator.context);
            }
            case 14: {
                // Built from the locator's billing client on every call.
                return new ActiveSessionChecker(this.serviceLocator.getBillingClient());
            }
            case 15: {
                return new QuestionStatsSource(this.serviceLocator.getDatabase().userQuestionStateDao(), this.serviceLocator.getDatabase().sessionDao(), this.serviceLocator.getDatabase().questionDao());
            }
            case 16: {
                return new DatabaseProvider(this.serviceLocator.context, this.serviceLocator.getApiService());
            }
            case 17: {
                return new PackageConfig(this.serviceLocator.context);
            }
            case 18: {
                // Cases 18 and 19 take identical arguments and differ only in the class they
                // construct; the httpClient holder must yield a DatabaseProvider, which is the
                // type case 16 builds.
                return new QBankInstaller(this.serviceLocator.getSyncQueue(), (DatabaseProvider)this.serviceLocator.httpClient.getValue(), this.serviceLocator.getApiService(), this.serviceLocator.context);
            }
            case 19: {
                return new QBankPackageRepository(this.serviceLocator.getSyncQueue(), (DatabaseProvider)this.serviceLocator.httpClient.getValue(), this.serviceLocator.getApiService(), this.serviceLocator.context);
            }
            case 20: {
                // Like cases 3, 22 and 26 to 28, this reads a holder on the session store rather
                // than on the locator.
                return (AccessRepository)this.serviceLocator.getSessionStore().accessRepository.getValue();
            }
            case 21: {
                return new SessionDataSource(this.serviceLocator.context, (UserDataDatabase)this.serviceLocator.crashReporter.getValue(), this.serviceLocator.getDatabase().sessionDao(), this.serviceLocator.getCacheManager());
            }
            case 22: {
                return (SupabaseAuthRepository)this.serviceLocator.getSessionStore().authRepository.getValue();
            }
            case 23: {
                // This branch only tells the sync manager that study data changed, then returns
                // Unit.INSTANCE.
                this.serviceLocator.getSyncManager().onStudyChanged();
                return Unit.INSTANCE;
            }
            case 24: {
                // Returns the access state's value at the moment of the call, not the observable
                // itself.
                return (AccessState)this.serviceLocator.getNetworkMonitor().getAccessState().getValue();
            }
            case 25: {
                final UsageRecorder contentRepository = this.serviceLocator.getContentRepository();
                // A ClassCastException is thrown if getPreferences() is not a
                // SupabaseAuthRepository; with no current user, getSessionId gets null.
                final AuthUser user = ((SupabaseAuthRepository)this.serviceLocator.getPreferences()).getCurrentUser();
                return contentRepository.getSessionId(user != null ? user.getUid() : null);
            }
            case 26: {
                return (SupabaseCatalogRepository)this.serviceLocator.getSessionStore().progressRepository.getValue();
            }
            case 27: {
                return (RemoteUserStore)this.serviceLocator.getSessionStore().statsRepository.getValue();
            }
            case 28: {
                return (SupabaseUserSyncManager)this.serviceLocator.getSessionStore().settingsRepository.getValue();
            }
            default: {
                // Example: id 29 or -1 lands here, with the fileStore holder cast to
                // SupabaseUserSyncManager and the imageLoader holder cast to QBankInstaller.
                return new ContentSyncCoordinator((SupabaseUserSyncManager)this.serviceLocator.fileStore.getValue(), this.serviceLocator.context, this.serviceLocator.getPreferences(), this.serviceLocator.getAuthRepository(), (QBankInstaller)this.serviceLocator.imageLoader.getValue(), this.serviceLocator.getSyncQueue());
            }
        }
    }
}
