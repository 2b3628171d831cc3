/*
 * Declares selectedQBankDataStore as a Context extension property, backed by the delegate that
 * PreferencesDataStores.named returns for "selected_qbank_prefs".
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class QBankPrefs {
    public static final KProperty[] $$delegatedProperties;
    public static final ReadOnlyProperty selectedQBankDataStore$delegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(QBankPrefs.class, "selectedQBankDataStore",
                "getSelectedQBankDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new KProperty[]{Reflection.property1(property)};
        // Both static values are created once, when the class loads.
        selectedQBankDataStore$delegate = PreferencesDataStores.named("selected_qbank_prefs");
    }
}
