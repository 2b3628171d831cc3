package unnamed

import android.database.Cursor
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

// sqlcipher's SQLiteDatabase members under the obfuscated names Kotlin callers use; each hands on
// to net.zetetic.database.sqlcipher.SQLiteDatabase.

/**
 * SQLiteDatabase.openDatabase with the open flags first and the passphrase last.
 */
fun openSqlCipherDatabase(
    flags: Int,
    path: String,
    factory: SQLiteDatabase.CursorFactory?,
    errorHandler: DatabaseErrorHandler?,
    hook: SQLiteDatabaseHook?,
    passphrase: ByteArray,
): SQLiteDatabase = SQLiteDatabase.openDatabase(path, passphrase, factory, flags, errorHandler, hook)

/** rawQuery */
fun SQLiteDatabase.X(sql: String, selectionArgs: Array<String>?): Cursor =
    rawQuery(sql, selectionArgs)

/** execSQL */
fun SQLiteDatabase.T(sql: String) {
    execSQL(sql)
}

/** close */
fun SQLiteDatabase.f() {
    close()
}
