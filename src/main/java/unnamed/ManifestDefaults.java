/*
 * Holds a package manifest's table and question-column overrides as an immutable value with value
 * equality. The constructor refuses null parts, and the no-argument form passes a Tables of five
 * nulls and a new QuestionColumns.
 */
package unnamed;

/**
 * Table and column name overrides read from a package manifest; the no-argument form leaves every
 * table and column to its default names.
 */
public final class ManifestDefaults {
    public final Tables tables;
    public final QuestionColumns columns;

    /**
     * Each getClass() call throws NullPointerException on a null argument before any field is set,
     * so both fields are never null.
     */
    public ManifestDefaults(Tables tables, QuestionColumns columns) {
        tables.getClass();
        columns.getClass();
        this.tables = tables;
        this.columns = columns;
    }

    public ManifestDefaults() {
        this(new Tables(null, null, null, null, null), new QuestionColumns());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestDefaults)) {
            return false;
        }
        ManifestDefaults other = (ManifestDefaults) obj;
        return this.tables.equals(other.tables) && this.columns.equals(other.columns);
    }

    @Override
    public final int hashCode() {
        return this.columns.hashCode() + (this.tables.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ManifestDefaults(tables=" + this.tables + ", columns=" + this.columns + ")";
    }
}
