package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.zetetic.database.DatabaseErrorHandler;

/**
 * Stand-in for sqlcipher's SQLiteDatabase, whose native library does not load on a JVM: it hands on
 * to the Android SQLite that Robolectric runs (on Arm and x86). It leaves out the encryption: the
 * passphrase is not used and every database is a plain SQLite file. "ATTACH ... KEY '...'" attaches
 * without the key, and "SELECT sqlcipher_export('to', 'from')" copies the tables with their rows,
 * then the indexes, views and triggers, as sqlcipher's export does. Only the members the app calls
 * are here; compiled with the tests, it takes the place of the library's class on their class path.
 */
public final class SQLiteDatabase {
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
    public static final int NO_LOCALIZED_COLLATORS = android.database.sqlite.SQLiteDatabase.NO_LOCALIZED_COLLATORS;
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)^\\s*(ATTACH\\s+DATABASE\\s+'(?:[^']|'')*'\\s+AS\\s+\\w+)\\s+KEY\\s+'(?:[^']|'')*'\\s*;?\\s*$");
    private static final Pattern EXPORT = Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'(\\w+)'\\s*,\\s*'(\\w+)'\\s*\\)\\s*;?\\s*$");

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
            DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void execSQL(String sql) {
        Matcher attach = ATTACH_KEY.matcher(sql);
        database.execSQL(attach.matches() ? attach.group(1) : sql);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            export(export.group(1), export.group(2));
            return database.rawQuery("SELECT NULL", null);
        }
        return database.rawQuery(sql, selectionArgs);
    }

    /** sqlcipher_export: the source schema's tables and rows, then its indexes, views and triggers. */
    private void export(String target, String source) {
        List<String[]> objects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT type, name, sql FROM " + source + ".sqlite_master WHERE sql IS NOT NULL"
                + " AND name NOT LIKE 'sqlite_%' ORDER BY CASE type WHEN 'table' THEN 0 ELSE 1 END, rowid", null)) {
            while (cursor.moveToNext()) {
                objects.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        for (String[] object : objects) {
            // The statements name no schema, so they create their object in the target (main).
            database.execSQL(object[2]);
            if (object[0].equals("table")) {
                String table = "\"" + object[1].replace("\"", "\"\"") + "\"";
                database.execSQL("INSERT INTO " + target + "." + table + " SELECT * FROM " + source + "." + table);
            }
        }
    }

    public void close() {
        database.close();
    }
}
