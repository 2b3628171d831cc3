/*
 * Interface for a SQLite database handle built on the androidx.sqlite query and statement types.
 * Reads go through runQuery or the cancellable query, writes through compileStatement or execSql,
 * and work is grouped with the transaction calls.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    Cursor runQuery(SupportSQLiteQuery query);

    /**
     * The default only forwards to closeDatabase, so an implementation changes this behaviour by
     * changing closeDatabase.
     */
    default void closeQuietly() {
        closeDatabase();
    }

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void execSql(String sql);

    void closeDatabase();

    /** Closeable.close without the checked exception, as SQLiteConnection.close hands it on. */
    @Override
    void close();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLogging();

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
