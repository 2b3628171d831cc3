package unnamed

import android.content.Context
import androidx.room.Room
import com.example.data.datasource.qbank.QBankDatabase
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Opens the encrypted question-bank databases and keeps one open instance per qbank id.
 */
class DatabaseProvider(
    private val context: Context,
    private val keyProvider: KeyProvider,
) {
    /**
     * Open databases by qbank id. Callers fill it with computeIfAbsent, so each qbank is opened
     * once and later lookups reuse the instance.
     */
    val databaseCache = ConcurrentHashMap<String, Any>()

    /**
     * Opens the installed database file with the qbank's key, the same key the installer
     * encrypted it with.
     */
    fun openDatabase(qbankId: String, file: File): QBankDatabase {
        val passphrase = keyProvider.getOrCreateKey(qbankId)
        return Room.databaseBuilder(context, QBankDatabase::class.java, file.absolutePath)
            .openHelperFactory(SupportOpenHelperFactory(passphrase))
            .build()
    }

    /**
     * Closes and forgets the qbank's open database, so the next lookup opens the file again; the
     * installer calls this before it replaces the file.
     */
    fun closeDatabase(qbankId: String) {
        (databaseCache.remove(qbankId) as? QBankDatabase)?.close()
    }
}
