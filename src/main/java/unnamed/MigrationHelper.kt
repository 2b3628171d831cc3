package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Steps Room runs around a schema migration.
 */
object MigrationHelper {
    /** Drops the FTS sync triggers before a migration; hands on to Room's dropFtsSyncTriggers. */
    @JvmStatic
    fun dropFtsSyncTriggers(connection: SQLiteConnection) {
        androidx.room.util.dropFtsSyncTriggers(connection)
    }
}
