package unnamed;

import kotlin.coroutines.Continuation;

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
public final class ServiceFactory implements Producer {
    /**
     * Any id outside 0 to 28, including a negative one, falls to the default branch and builds a
     * ContentSyncCoordinator.
     */
    public final int id;
    public final ServiceLocator serviceLocator;

    public ServiceFactory(final ServiceLocator serviceLocator, final int id) {
        this.id = id;
        this.serviceLocator = serviceLocator;
    }
    
    /**
     * Branches that read getValue() or a getSessionStore() field return that held value; the other
     * branches build a new object on every call.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return new AnswerAttemptRecorder((UserDataDatabase)this.serviceLocator.userDataDatabase.getValue());
            }
            case 1: {
                return new AppContextHolder(this.serviceLocator.context);
            }
            case 2: {
                return new QuestionBreakdownRepository(this.serviceLocator.getSyncQueue(), this.serviceLocator.getReminderScheduler(), this.serviceLocator.getApiService());
            }
            case 3: {
                return (FileStore)this.serviceLocator.getSessionStore().fileStore.getValue();
            }
            case 4: {
                return new AndroidNetworkConnectivityObserver(this.serviceLocator.context);
            }
            case 5: {
                return new ContentRepository(this.serviceLocator.context);
            }
            case 6: {
                // The sessionTimer value is cast to NetworkConnectivityObserver here and in case
                // 7, so both services get the same observer.
                return new UserDataSyncManager(this.serviceLocator.context, this.serviceLocator.getPreferences(), this.serviceLocator.getFileStore(), (NetworkConnectivityObserver)this.serviceLocator.sessionTimer.getValue(), new UnzipOperation(3, this.serviceLocator), null, 0L, null, 224, null);
            }
            case 7: {
                return new LicenseStore(this.serviceLocator.context, this.serviceLocator.getPreferences(), (AccessRepository)this.serviceLocator.accessRepository.getValue(), (NetworkConnectivityObserver)this.serviceLocator.sessionTimer.getValue(), this.serviceLocator.getContentRepository());
            }
            case 8: {
                // The database comes from AppDatabase.Companion.getInstance rather than a
                // constructor.
                return AppDatabase.Companion.getInstance(this.serviceLocator.context);
            }
            case 9: {
                return new QuestionRepositoryImpl(this.serviceLocator.getDatabase().questionDao(), this.serviceLocator.getDatabase().userQuestionStateDao(), this.serviceLocator.getDatabase().highlightDao(), this.serviceLocator.getSyncQueue(), (QBankPackageRepository)this.serviceLocator.qBankPackageRepository.getValue(), this.serviceLocator.getReminderScheduler());
            }
            case 10: {
                final Context context = this.serviceLocator.context;
                final BackgroundDispatcher io = AppDispatchers.io;
                // Calling getClass() only forces a null check; its result is ignored.
                LicenseDefaults.instance.getClass();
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
                // Ids 23, 24 and 25 are passed as producers, so their work runs each time the
                // repository invokes them, not now.
                return new StudySessionRepository(this.serviceLocator.getDatabase().sessionDao(), this.serviceLocator.getDatabase().userQuestionStateDao(), this.serviceLocator.getDatabase().questionDao(), this.serviceLocator.getAnalyticsTracker(), this.serviceLocator.getSyncQueue(), (QBankPackageRepository)this.serviceLocator.qBankPackageRepository.getValue(), this.serviceLocator.getReminderScheduler(), new ServiceFactory(this.serviceLocator, 23), new MethodReference(4, 0, TrialTestCreator.class, new TrialTestCreator(new ServiceFactory(this.serviceLocator, 24), new ServiceFactory(this.serviceLocator, 25)), "beforeCreate", "beforeCreate(Ljava/lang/String;JLjava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"));
            }
            case 13: {
                return new KeyProvider(this.serviceLocator.context);
            }
            case 14: {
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
                return new QBankInstaller(this.serviceLocator.getSyncQueue(), (DatabaseProvider)this.serviceLocator.httpClient.getValue(), this.serviceLocator.getApiService(), this.serviceLocator.context);
            }
            case 19: {
                return new QBankPackageRepository(this.serviceLocator.getSyncQueue(), (DatabaseProvider)this.serviceLocator.httpClient.getValue(), this.serviceLocator.getApiService(), this.serviceLocator.context);
            }
            case 20: {
                return (AccessRepository)this.serviceLocator.getSessionStore().accessRepository.getValue();
            }
            case 21: {
                return new SessionDataSource(this.serviceLocator.context, (UserDataDatabase)this.serviceLocator.userDataDatabase.getValue(), this.serviceLocator.getDatabase().sessionDao(), this.serviceLocator.getCacheManager());
            }
            case 22: {
                return (AuthRepository)this.serviceLocator.getSessionStore().authRepository.getValue();
            }
            case 23: {
                // This branch only tells the sync manager that study data changed, then returns
                // UnitResult.INSTANCE.
                this.serviceLocator.getSyncManager().onStudyChanged();
                return UnitResult.INSTANCE;
            }
            case 24: {
                return (AccessState)this.serviceLocator.getNetworkMonitor().accessTracker.state.getValue();
            }
            case 25: {
                final ContentRepository contentRepository = this.serviceLocator.getContentRepository();
                // A ClassCastException is thrown if getPreferences() is not a
                // SupabaseAuthRepository; with no current user, forUser gets null.
                final AuthUser user = ((SupabaseAuthRepository)this.serviceLocator.getPreferences()).getCurrentUser();
                return contentRepository.forUser(user != null ? user.getUid() : null);
            }
            case 26: {
                return (ProgressRepository)this.serviceLocator.getSessionStore().progressRepository.getValue();
            }
            case 27: {
                return (StatsRepository)this.serviceLocator.getSessionStore().statsRepository.getValue();
            }
            case 28: {
                return (SettingsRepository)this.serviceLocator.getSessionStore().settingsRepository.getValue();
            }
            default: {
                return new ContentSyncCoordinator((SettingsRepository)this.serviceLocator.settingsRepository.getValue(), this.serviceLocator.context, this.serviceLocator.getPreferences(), this.serviceLocator.getProgressRepository(), (QBankInstaller)this.serviceLocator.qBankInstaller.getValue(), this.serviceLocator.getSyncQueue());
            }
        }
    }
}
