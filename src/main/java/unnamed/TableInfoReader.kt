package unnamed

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Reads a table's schema from an open connection, for comparison with the schema the database
 * expects. Takes the table name first and hands on to Room's TableInfo.read.
 */
object TableInfoReader {
    @JvmStatic
    fun read(tableName: String, connection: SQLiteConnection): TableInfo =
        TableInfo.read(connection, tableName)
}
