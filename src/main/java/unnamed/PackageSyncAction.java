/*
 * Builds the contents of a lazy list in five sections, in a fixed order: the given items, the
 * repository's catalog folders, its catalog items, an optional single medical library entry, and
 * the releases. Each list section reads its size once and pairs a key function and a content-type
 * function over that same list. It then wraps the row content in a ColorSpec before adding it with
 * items. The row objects capture the shared timing values and callbacks held in the fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;

public final class PackageSyncAction implements Function1 {
    public final List items;
    public final QBankUiState repository;
    public final boolean includeMedical;
    public final ArrayList releases;
    public final Function1 downloader;
    public final long lastSync;
    public final long retryDelay;
    public final long timeout;
    public final long backoff;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final Function1 onCancel;
    public final MutableState storage;
    public final LibraryDownloadState licenses;
    public final Callback authorizer;
    public final Callback keyProvider;
    public final Map packageMap;
    public final Function1 onComplete;
    public final Function1 onProgress;

    public PackageSyncAction(List items, QBankUiState repository, boolean includeMedical, ArrayList releases, Function1 downloader, long lastSync, long retryDelay, long timeout, long backoff, Function1 onSuccess, Function1 onFailure, Function1 onCancel, MutableState storage, LibraryDownloadState licenses, Callback authorizer, Callback keyProvider, Map packageMap, Function1 onComplete, Function1 onProgress) {
        this.items = items;
        this.repository = repository;
        this.includeMedical = includeMedical;
        this.releases = releases;
        this.downloader = downloader;
        this.lastSync = lastSync;
        this.retryDelay = retryDelay;
        this.timeout = timeout;
        this.backoff = backoff;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.storage = storage;
        this.licenses = licenses;
        this.authorizer = authorizer;
        this.keyProvider = keyProvider;
        this.packageMap = packageMap;
        this.onComplete = onComplete;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(Object p1) {
        // Called with the LazyListScope receiver; the cast fails for any other argument.
        LazyListScope scope = (LazyListScope) p1;

        KeyLambda keyLambda = new KeyLambda(4);
        List items = this.items;
        // The count, key, type and row objects all refer to the same list instance, so the number
        // of rows equals its size at this moment.
        int itemCount = items.size();
        // Each section uses its own KeyLambda and ItemKeyFunction variant. Keys from all sections
        // share one lazy list, so they must not repeat across sections, because Compose rejects
        // duplicate keys.
        ItemKeyFunction itemKeys = new ItemKeyFunction(15, keyLambda, items);
        IndexedListAction itemTypes = new IndexedListAction(11, items);

        Function1 downloader = this.downloader;
        QBankUiState repository = this.repository;
        long lastSync = this.lastSync;
        long retryDelay = this.retryDelay;
        long timeout = this.timeout;
        long backoff = this.backoff;
        ItemRowContent itemRow = new ItemRowContent(items, downloader, repository, lastSync, retryDelay, timeout, backoff);
        ColorSpec itemContent = new ColorSpec(-632812321, itemRow, true);

        scope.items(itemCount, itemKeys, itemTypes, itemContent);

        // Folders and catalog items come from the repository state, not from constructor
        // arguments.
        List catalogFolders = repository.catalogFolders;
        keyLambda = new KeyLambda(5);
        int folderCount = catalogFolders.size();
        ItemKeyFunction folderKeys = new ItemKeyFunction(16, keyLambda, catalogFolders);
        IndexedListAction folderTypes = new IndexedListAction(12, catalogFolders);
        downloader = this.downloader;
        // Folder rows receive the downloader and timing values but not the repository.
        FolderRowContent folderRow = new FolderRowContent(catalogFolders, downloader, lastSync, retryDelay, timeout, backoff);
        ColorSpec folderContent = new ColorSpec(-632812321, folderRow, true);

        scope.items(folderCount, folderKeys, folderTypes, folderContent);

        List catalogItems = repository.catalogItems;
        KeyLambda catalogKeyLambda = new KeyLambda(6);
        int itemCount2 = catalogItems.size();
        ItemKeyFunction catalogKeys = new ItemKeyFunction(13, catalogKeyLambda, catalogItems);
        IndexedListAction catalogTypes = new IndexedListAction(10, catalogItems);
        lastSync = this.lastSync;
        Function1 onSuccess = this.onSuccess;
        Function1 onFailure = this.onFailure;
        Function1 onCancel = this.onCancel;
        retryDelay = this.retryDelay;
        timeout = this.timeout;
        backoff = this.backoff;
        MutableState storage = this.storage;
        // Catalog rows are the only ones given the success, failure and cancel callbacks and the
        // storage state.
        CatalogItemContent catalogRow = new CatalogItemContent(catalogItems, lastSync, onSuccess, onFailure, onCancel, retryDelay, timeout, storage, backoff);
        ColorSpec catalogContent = new ColorSpec(-632812321, catalogRow, true);

        scope.items(itemCount2, catalogKeys, catalogTypes, catalogContent);

        // When the flag is false the section is left out entirely, with no placeholder.
        if (this.includeMedical) {

            MedicalLibraryContent medicalRow = new MedicalLibraryContent(this.licenses, this.authorizer, this.keyProvider, this.retryDelay, this.timeout, this.lastSync, this.backoff);
            // Added as one item under a fixed string key, which must differ from every key
            // produced for the other sections.
            ListContentBuilder.item(scope, "medical_library_package", new ColorSpec(-6540684, medicalRow, true), 2);
        }


        IndexedArrayAction releaseTypes;
        KeyLambda releaseKeyLambda = new KeyLambda(7);

        ArrayList releases = this.releases;
        int itemCount3 = releases.size();
        ItemKeyFunction releaseKeys = new ItemKeyFunction(14, releaseKeyLambda, releases);
        // Releases use IndexedArrayAction for content types, unlike the List-based sections. Their
        // rows also get the package map and the completion and progress callbacks.
        releaseTypes = new IndexedArrayAction(7, releases);
        HighlightListContent releaseRow = new HighlightListContent(this.releases, this.packageMap, this.onComplete, this.onProgress, this.retryDelay, this.timeout, this.lastSync, this.backoff);
        ColorSpec releaseContent = new ColorSpec(-632812321, releaseRow, true);

        scope.items(itemCount3, releaseKeys, releaseTypes, releaseContent);

        // Returns Unit as Function1 requires; the list is described entirely through calls on the
        // scope.
        return Unit.INSTANCE;
    }
}
