package unnamed;

import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.room.util.MigrationUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * What a database's connection opener keeps between opens: the builder's configuration, the
 * generated open delegate (schema creation and checks, the open hook), and whether the first
 * connection has already set the database up (initialized) or is doing so now (initializing).
 */
public final class DatabaseConfigState {
    /** SQLite waits this long for a lock held by another connection before failing. */
    private static final long BUSY_TIMEOUT_MS = 3000L;

    public final DatabaseConfiguration configuration;
    public final RoomOpenDelegate callback;
    public boolean initialized;
    public boolean initializing;

    public DatabaseConfigState(DatabaseConfiguration configuration, RoomOpenDelegate callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /**
     * Sets the database up on its first connection: journal and synchronous modes and the busy
     * timeout, then the schema (created at version 0, migrated from an older version) inside one
     * exclusive transaction, and finally the delegate's open hook.
     */
    public static void initialize(DatabaseConfigState state, SQLiteConnection connection) {
        boolean writeAheadLogging = state.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Compression.execSQL(writeAheadLogging ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE", connection);
        Compression.execSQL(writeAheadLogging ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL", connection);
        configure(connection);
        RoomOpenDelegate delegate = state.callback;
        int version = (int) readLong(connection, "PRAGMA user_version");
        if (version != delegate.getVersion()) {
            Compression.execSQL("BEGIN EXCLUSIVE TRANSACTION", connection);
            try {
                if (version == 0) {
                    create(delegate, connection);
                } else {
                    migrate(state, connection, version, delegate.getVersion());
                }
                // PRAGMA statements take no bound parameters; the version is an int from the
                // generated delegate.
                Compression.execSQL("PRAGMA user_version = " + delegate.getVersion(), connection);
                Compression.execSQL("END TRANSACTION", connection);
            } catch (RuntimeException | Error failure) {
                Compression.execSQL("ROLLBACK TRANSACTION", connection);
                throw failure;
            }
        }
        delegate.onOpen(connection);
        state.initialized = true;
    }

    /** Raises the busy timeout to BUSY_TIMEOUT_MS when the connection's is shorter. */
    public static void configure(SQLiteConnection connection) {
        if (readLong(connection, "PRAGMA busy_timeout") < BUSY_TIMEOUT_MS) {
            Compression.execSQL("PRAGMA busy_timeout = " + BUSY_TIMEOUT_MS, connection);
        }
    }

    private static void create(RoomOpenDelegate delegate, SQLiteConnection connection) {
        boolean emptySchema = readLong(connection, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'") == 0L;
        delegate.createAllTables(connection);
        // A non-empty file at version 0 is a pre-packaged database, whose tables must already
        // match the schema.
        if (!emptySchema) {
            RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        writeIdentity(delegate, connection);
        delegate.onCreate(connection);
    }

    private static void migrate(DatabaseConfigState state, SQLiteConnection connection, int from, int to) {
        RoomOpenDelegate delegate = state.callback;
        List<Migration> migrations = MigrationUtil.findMigrationPath(state.configuration.migrationContainer, from, to);
        if (migrations != null) {
            delegate.onPreMigrate(connection);
            for (Migration migration : migrations) {
                migration.migrate(connection);
            }
            RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(connection);
            writeIdentity(delegate, connection);
            return;
        }
        if (MigrationUtil.isMigrationRequired(state.configuration, from, to)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        // Destructive migration was allowed: the old tables go and the schema starts over.
        delegate.dropAllTables(connection);
        create(delegate, connection);
    }

    private static void writeIdentity(RoomOpenDelegate delegate, SQLiteConnection connection) {
        Compression.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, delegate.getIdentityHash());
            statement.step();
        } finally {
            statement.close();
        }
    }

    private static long readLong(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }
}
