package unnamed;

/**
 * One row of PRAGMA foreign_key_list: the key id, the column's position in the key and the local
 * and referenced column names (Room's ForeignKeyWithSequence, which is not public). Sorting orders
 * by id, then by sequence.
 */
public final class ForeignKeyEntry implements Comparable<ForeignKeyEntry> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyEntry(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyEntry other) {
        int idCompare = this.id - other.id;
        return idCompare == 0 ? this.sequence - other.sequence : idCompare;
    }
}
