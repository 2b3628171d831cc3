package unnamed;

/**
 * Holds the delegate for a per-Context DataStore that keeps the selected question bank in
 * preferences named "selected_qbank_prefs".
 */
public abstract class QBankPrefs {
    public static final j32[] $$delegatedProperties;
    public static final wc3 selectedQBankDataStore$delegate;

    static {
        og3 property = new og3(QBankPrefs.class, "selectedQBankDataStore",
                "getSelectedQBankDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new j32[]{pt3.a.g(property)};
        selectedQBankDataStore$delegate = pi1.H("selected_qbank_prefs");
    }
}
