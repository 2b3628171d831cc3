/*
 * Defers building a DelegateOpenHelper until a database is first requested, then forwards database
 * calls to it. The delegate comes from a LazyInitializer handed this helper. close and
 * setWriteAheadLoggingEnabled touch the delegate only when it already exists, so neither one
 * creates it.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySupportOpenHelper implements SupportOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Context context;
    public final String databaseName;
    public final Lazy delegate;
    /**
     * The last requested setting is kept here whether or not the delegate exists yet.
     */
    public boolean writeAheadLoggingEnabled;

    public LazySupportOpenHelper(Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback) {
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        // The delegate is built on the first getValue call, not here.
        this.delegate = LazyKt.lazy(new LazyInitializer(6, this));
    }

    @Override
    public final void close() {
        Lazy lazy = this.delegate;
        // Closing before any database was requested does nothing.
        if (lazy.isInitialized()) {
            ((DelegateOpenHelper) lazy.getValue()).close();
        }
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        Object value = this.delegate.getValue();
        value.getClass();
        // Passing true asks the delegate for a writable database, and the first call creates the
        // delegate.
        return ((DelegateOpenHelper) value).getDatabase(true);
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        Object value = this.delegate.getValue();
        // Forces creation of the delegate and asks it for a database opened for reading.
        return ((DelegateOpenHelper) value).getDatabase(false);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy lazy = this.delegate;
        if (lazy.isInitialized()) {
            ((DelegateOpenHelper) lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The field is updated even when the delegate exists and was just told.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }
}
