package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * The open helper that LazySupportOpenHelper creates on first use: androidx.sqlite's framework
 * helper for the named database file (null for an in-memory database), driven by the callback's
 * create, upgrade and open steps.
 */
public final class DelegateOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public DelegateOpenHelper(Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback) {
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseName).callback(callback).build());
    }

    /** The database, opened for writing when writable is true and for reading otherwise. */
    public final SupportSQLiteDatabase getDatabase(boolean writable) {
        return writable ? this.helper.getWritableDatabase() : this.helper.getReadableDatabase();
    }

    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }

    public final void close() {
        this.helper.close();
    }
}
