package unnamed;

import android.content.Context;

public final class LazySupportOpenHelper implements SupportOpenHelper {
    public final DatabaseCallback callback;
    public final Context context;
    public final String databaseName;
    public final LazyValue delegate;
    public boolean writeAheadLoggingEnabled;

    public LazySupportOpenHelper(Context context, String databaseName, DatabaseCallback callback) {
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        // The delegate is created on first use, not here.
        this.delegate = new LazyValue(new LazyInitializer(6, this));
    }

    @Override
    public final void close() {
        LazyValue lazy = this.delegate;
        // Closing never creates the delegate just to close it.
        if (lazy.isInitialized()) {
            ((DelegateOpenHelper) lazy.getValue()).close();
        }
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        Object value = this.delegate.getValue();
        value.getClass();
        // Forces creation of the delegate and asks it for a writable database.
        return ((DelegateOpenHelper) value).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue lazy = this.delegate;
        if (lazy.isInitialized()) {
            ((DelegateOpenHelper) lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded in any case; before the delegate exists, only this field holds the setting.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }
}
