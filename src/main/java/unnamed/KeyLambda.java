package unnamed;

import com.example.domain.model.qbank.QBankCatalogItem;
import kotlin.jvm.functions.Function1;

/**
 * The key of one entry of the catalogue list (PackageSyncAction), by section: 4 a child folder's
 * name, 5 a catalogue folder's path, 6 a catalogue bank's id, 7 a reference library's id.
 */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 4:
                return "folder_" + entry;
            case 5:
                return "catalog_folder_" + JoinUtils.joinToString(((FolderKey) entry).segments, "/", null, null, null, 62);
            case 6:
                return "catalog_item_" + ((QBankCatalogItem) entry).getQbankId();
            default:
                return "library_" + ((LibraryInfo) entry).id;
        }
    }
}
