package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite's SupportSQLiteOpenHelper under the name the app's open helpers implement.
 */
public interface SupportOpenHelper extends SupportSQLiteOpenHelper {
}
