package unnamed;

import java.util.Set;

/**
 * One observer of a TableTracker (the shape of Room's ObserverWrapper): the ids of the tables it
 * watches, their names in the same order, the set of all of them (used when it watches a single
 * table), and in assetIndex.secondary the InvalidationClient it reports to.
 */
public final class TableObserver {
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set allTableNames;
    public final AssetIndex assetIndex;

    public TableObserver(int[] tableIds, String[] tableNames, Set allTableNames, AssetIndex assetIndex) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.allTableNames = allTableNames;
        this.assetIndex = assetIndex;
    }
}
