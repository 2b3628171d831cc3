package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * SQLite connection, okhttp and precondition helpers under another name.
 */
public final class Compression {
    private Compression() {
    }

    /** Runs one SQL statement on the connection. */
    public static void execute(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    public static void execSQL(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /** Throws SQLiteException with the error code and message. */
    public static void N(int errorCode, String message) {
        SQLite.throwSQLiteException(errorCode, message);
    }

    /** The text as a request body of the media type. */
    public static RequestBody toRequestBody(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A title line (TextLines.title). */
    public static void renderTitle(String text, androidx.compose.runtime.Composer composer, int changed) {
        TextLines.title(text, composer, changed & 14);
    }

    /** Seals bytes with the app's file key (FileCipher.encrypt). */
    public static byte[] encrypt(byte[] plain) {
        return FileCipher.encrypt(plain);
    }

    /** Opens bytes sealed by encrypt (FileCipher.decrypt). */
    public static byte[] decrypt(byte[] sealed) {
        return FileCipher.decrypt(sealed);
    }

    /** Spacer(modifier): empty space of the modifier's size. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
