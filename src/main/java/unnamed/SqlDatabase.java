package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * Database handle; close happens through closeDatabase.
 */
public interface SqlDatabase extends Closeable {
    Cursor runQuery(SqlQuery query);

    /**
     * Delegates to closeDatabase and adds no handling of its own.
     */
    default void closeQuietly() {
        closeDatabase();
    }

    SqlStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void execSql(String sql);

    void closeDatabase();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLogging();

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
