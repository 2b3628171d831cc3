package unnamed

import android.content.Context
import com.example.data.local.dao.SessionDao
import com.example.data.local.userdata.UserDataDatabase

/**
 * The account-bound data sources, each built on first use: sign-in, the qbank catalogue, access
 * checks, the remote user-data store, package downloads and the user-data sync that joins the
 * local user-data database to the remote store; and the settings and library marks syncs that
 * follow each study sync (LibraryMarkSyncWorker).
 */
class SessionDataSource(
    private val context: Context,
    private val userDataDatabase: UserDataDatabase,
    private val sessionDao: SessionDao,
    @JvmField val studySettingsSyncer: StudySettingsSyncer,
) {
    @JvmField
    val authRepository = SynchronizedLazy(IndexedSupplier(19))

    @JvmField
    val progressRepository = SynchronizedLazy(IndexedSupplier(20))

    @JvmField
    val accessRepository = SynchronizedLazy(IndexedSupplier(21))

    @JvmField
    val statsRepository = SynchronizedLazy(IndexedSupplier(22))

    @JvmField
    val fileStore = SynchronizedLazy(IndexedSupplier(23))

    /** The medical library's marks sync (LibraryMarkSyncWorker, after each study sync). */
    val settings: Lazy<MedicalLibrarySyncer> = lazy { MedicalLibrarySyncer(context) }

    /** The reference libraries' marks syncs, one per library (LibraryMarkSyncWorker). */
    val libraries: Lazy<List<ReferenceLibrarySync>> = lazy { LibraryInfo.libraries.map { ReferenceLibrarySync(context, it) } }

    /**
     * The user-data sync reads the signed-in user's id each time it needs one, so it follows
     * sign-in and sign-out without being rebuilt.
     */
    @JvmField
    val settingsRepository = SynchronizedLazy(object : Callback<Any?> {
        override fun invoke(): Any? =
            SupabaseUserSyncManager(
                userDataDatabase,
                { (authRepository.value as SupabaseAuthRepository).getCurrentUser()?.uid },
                sessionDao,
                statsRepository.value as RemoteUserStore,
            )
    })
}
