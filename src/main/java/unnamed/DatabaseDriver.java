package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/** A SQLite driver whose open is named openDatabase. */
public interface DatabaseDriver extends SQLiteDriver {
    SQLiteConnection openDatabase(String databaseName);

    @Override
    default SQLiteConnection open(String fileName) {
        return openDatabase(fileName);
    }
}
