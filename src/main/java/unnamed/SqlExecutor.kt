package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Runs one SQL statement that returns no rows on a connection, SQL first; hands on to
 * androidx.sqlite's execSQL.
 */
object SqlExecutor {
    @JvmStatic
    fun execute(sql: String, connection: SQLiteConnection) {
        connection.execSQL(sql)
    }
}
