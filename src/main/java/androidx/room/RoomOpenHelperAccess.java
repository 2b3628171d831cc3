package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Hands on to RoomDatabase.createOpenHelper, which is protected and so only callable from this
 * package.
 */
public final class RoomOpenHelperAccess {
    private RoomOpenHelperAccess() {
    }

    public static SupportSQLiteOpenHelper createOpenHelper(RoomDatabase database, DatabaseConfiguration configuration) {
        return database.createOpenHelper(configuration);
    }
}
