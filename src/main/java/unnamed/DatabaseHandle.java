package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/**
 * An open question-bank database of either kind: kind 0 is a plain android SQLiteDatabase, kind 1 a
 * SQLCipher net.zetetic SQLiteDatabase. Queries and close hand on to the wrapped database.
 */
public final class DatabaseHandle implements Closeable {
    public final Object database;
    public final int kind;

    public DatabaseHandle(Object database, int kind) {
        database.getClass();
        this.database = database;
        this.kind = kind;
    }

    public DatabaseHandle(android.database.sqlite.SQLiteDatabase database) {
        this(database, 0);
    }

    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        sql.getClass();
        if (this.kind == 0) {
            return ((android.database.sqlite.SQLiteDatabase) this.database).rawQuery(sql, selectionArgs);
        }
        return ((net.zetetic.database.sqlcipher.SQLiteDatabase) this.database).rawQuery(sql, selectionArgs);
    }

    /** Same as rawQuery. */
    public final Cursor query(String sql, String[] selectionArgs) {
        return rawQuery(sql, selectionArgs);
    }

    @Override
    public final void close() {
        if (this.kind == 0) {
            ((android.database.sqlite.SQLiteDatabase) this.database).close();
        } else {
            ((net.zetetic.database.sqlcipher.SQLiteDatabase) this.database).close();
        }
    }
}
