package unnamed;

/**
 * Holds the database a connection manager currently works on; it is set once the database has been
 * opened.
 */
public final class DatabaseConnection {
    public SqlDatabase database;
}
