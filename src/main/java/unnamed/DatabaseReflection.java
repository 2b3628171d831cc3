package unnamed;

/**
 * Framework SQLite internals reached by reflection (see IndexedSupplier 6 and 7), and the
 * conflict clauses in the order of SQLiteDatabase's CONFLICT_ constants.
 */
public final class DatabaseReflection {
    public static final String[] methodNames = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final SynchronizedLazy threadSessionMethod = new SynchronizedLazy(new IndexedSupplier(6));
}
