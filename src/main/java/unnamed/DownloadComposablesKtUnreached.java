package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.example.domain.model.qbank.QBankDownloadState;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * DownloadComposablesKt's CatalogContent and CatalogList, moved here unchanged: nothing in the tree
 * calls either (only their own restart lambdas CatalogContentUpdate and CatalogListUpdate), and
 * CatalogList names CatalogRouteLambda, CommonUi.screenFrame and FolderKey.id, which the tree lacks,
 * and CatalogueScreenContent, which does not compile. This file stays outside the build.
 */
abstract class DownloadComposablesKtUnreached {
    /**
     * Sets up download wiring for the signed-in account, then hands everything to CatalogList.
     * Callbacks are rebuilt only when the account id or context changes.
     */
    public static final void CatalogContent(QBankUiState uiState, Callback onBack, Callback onClose,
            Function1 onSelectBank, Function1 onNavigate, Function1 onSearch, Function1 onOpenFolder,
            Function1 onStartBank, Function1 onDeleteBank, Function1 onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, boolean compact,
            Composer composer, int changed) {
        uiState.getClass();
        onBack.getClass();
        onSelectBank.getClass();
        onNavigate.getClass();
        onSearch.getClass();
        onOpenFolder.getClass();
        onStartBank.getClass();
        onDeleteBank.getClass();
        onShowDetails.getClass();
        composer.startRestartGroup(1006059038);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128)
                | (composer.changedInstance(onSelectBank) ? 2048 : 1024)
                | (composer.changedInstance(onNavigate) ? 16384 : 8192)
                | (composer.changedInstance(onSearch) ? 131072 : 65536)
                | (composer.changedInstance(onOpenFolder) ? 1048576 : 524288)
                | (composer.changedInstance(onStartBank) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteBank) ? 67108864 : 33554432)
                | (composer.changedInstance(onShowDetails) ? 536870912 : 268435456);
        // Colours take a second mask because the first has no free bit pairs after ten callbacks.
        int colorDirty = (composer.changed(accentColor) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(mutedColor) ? 256 : 128) | (composer.changed(surfaceColor) ? 2048 : 1024)
                | (composer.changed(cardColor) ? 16384 : 8192);
        // compact is not tracked in either mask, so a change to it alone does not stop skipping.
        if ((dirty & 0x12492493) == 306783378 && (colorDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With no signed-in user the id becomes empty, and downloads are then scoped to that
            // empty id.
            UserInfo user = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
            String userId;
            if (user != null) {
                userId = user.getId();
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            State downloadsState = ComposeStates.collectAsState(LibraryPackageManager.packageRepository, composer);
            LinkedHashMap progressMap = DownloadMaps.rememberProgressMap(userId, composer);
            boolean effectChanged = composer.changed(userId) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (effectChanged || effect == empty) {
                effect = new DownloadEffect(userId, context, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed by userId, so it restarts when the account changes.
            ComposeEffects.launchedEffect(composer, (Function2) effect, userId);
            LibraryDownloadState value = (LibraryDownloadState) downloadsState.getValue();
            // Ignore download state that belongs to another account
            if (!EqualityUtil.areEqual(value.owner, userId)) {
                value = null;
            }
            LibraryDownloadState downloadState = value == null ? new LibraryDownloadState(1023, null, null, false)
                    : value;
            boolean startChanged = composer.changed(userId) | composer.changedInstance(context);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == empty) {
                startAction = new LibraryOperation(userId, context);
                composer.updateRememberedValue(startAction);
            }
            Callback onStartDownload = (Callback) startAction;
            boolean cancelChanged = composer.changed(userId);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new ScopedAction(11, userId);
                composer.updateRememberedValue(cancelAction);
            }
            Callback onCancelDownload = (Callback) cancelAction;
            boolean itemDownloadChanged = composer.changed(userId) | composer.changedInstance(context);
            Object itemDownloadAction = composer.rememberedValue();
            if (itemDownloadChanged || itemDownloadAction == empty) {
                itemDownloadAction = new PairLambda(28, userId, context);
                composer.updateRememberedValue(itemDownloadAction);
            }
            Function1 onDownloadItem = (Function1) itemDownloadAction;
            boolean itemCancelChanged = composer.changed(userId);
            Object itemCancelAction = composer.rememberedValue();
            if (itemCancelChanged || itemCancelAction == empty) {
                itemCancelAction = new DaoQueryTask(userId, 17);
                composer.updateRememberedValue(itemCancelAction);
            }
            // The top bit of the mask is cleared before passing it on.
            CatalogList(uiState, onBack, onClose, onSelectBank, onNavigate, onSearch, onOpenFolder, onStartBank,
                    onDeleteBank, onShowDetails, accentColor, textColor, mutedColor, surfaceColor, cardColor,
                    downloadState, onStartDownload, onCancelDownload, progressMap, onDownloadItem,
                    (Function1) itemCancelAction, composer, dirty & 0x7ffffffe);
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new CatalogContentUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, compact, changed));
        }
    }

    /**
     * Builds the catalogue list: tracks the selected installed bank, filters catalogue entries by
     * path or search query, and lists child folders not already known.
     */
    public static final void CatalogList(QBankUiState uiState, Callback onBack, Callback onClose,
            Function1 onSelectBank, Function1 onNavigate, Function1 onSearch, Function1 onOpenFolder,
            Function1 onStartBank, Function1 onDeleteBank, Function1 onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, LibraryDownloadState downloadState,
            Callback onStartDownload, Callback onCancelDownload, Map downloadProgress, Function1 onDownloadItem,
            Function1 onCancelItem, Composer composer, int changed) {
        uiState.getClass();
        String query = uiState.catalogSearchQuery;
        List catalogPath = uiState.catalogPath;
        onBack.getClass();
        onSelectBank.getClass();
        onNavigate.getClass();
        onSearch.getClass();
        onOpenFolder.getClass();
        onStartBank.getClass();
        onDeleteBank.getClass();
        onShowDetails.getClass();
        composer.startRestartGroup(802254370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelectBank) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onOpenFolder) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onStartBank) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDeleteBank) ? 67108864 : 33554432;
        }
        // onShowDetails uses the tenth pair, the last that fits in one int.
        int callbackDirty = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onShowDetails) ? 536870912 : 268435456)
                : dirty;
        int valueDirty = (composer.changed(accentColor) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(mutedColor) ? 256 : 128) | (composer.changed(surfaceColor) ? 2048 : 1024)
                | (composer.changed(cardColor) ? 16384 : 8192) | (composer.changed(downloadState) ? 131072 : 65536)
                | (composer.changedInstance(onStartDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onCancelDownload) ? 8388608 : 4194304)
                | (composer.changedInstance(downloadProgress) ? 67108864 : 33554432)
                | (composer.changedInstance(onDownloadItem) ? 536870912 : 268435456);
        // onCancelItem needs a third mask since the second is full.
        int lastDirty = composer.changedInstance(onCancelItem) ? 4 : 2;
        if ((callbackDirty & 0x12492493) != 306783378 || (valueDirty & 0x12492493) != 306783378
                || (lastDirty & 3) != 2 || !composer.getSkipping()) {
            composer.startDefaults();
            // When the caller forces defaults and they are still valid, the defaults section is
            // skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object selectedHolder = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (selectedHolder == empty) {
                // The selected bank id starts as null, so no bank is selected at first; it is kept
                // across recompositions.
                selectedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedId = (MutableState) selectedHolder;
            Iterator banks = uiState.installedQBanks.iterator();
            Object candidate;
            // Finds the first installed bank whose id equals the selected id, or null if none
            // does.
            do {
                if (!banks.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = banks.next();
            } while (!EqualityUtil.areEqual(((InstalledQBankCardUiModel) candidate).qbankId, (String) selectedId.getValue()));
            InstalledQBankCardUiModel selectedBank = (InstalledQBankCardUiModel) candidate;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            QBankSummary summary = uiState.summary;
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new ScopeEffect(listState, null, 3);
                composer.updateRememberedValue(scrollEffect);
            }
            ComposeEffects.launchedEffectTriple(catalogPath, summary, query, (Function2) scrollEffect, composer);
            // The route handler is rebuilt when uiState changes or when onNavigate, onOpenFolder
            // or onBack report "changed".
            boolean routeChanged = composer.changedInstance(uiState) | (callbackDirty & 0xe000) == 16384
                    | (callbackDirty & 0x380000) == 1048576 | (callbackDirty & 0x70) == 32;
            Object route = composer.rememberedValue();
            if (routeChanged || route == empty) {
                route = new CatalogRouteLambda(uiState, onNavigate, onOpenFolder, onBack, selectedId);
                composer.updateRememberedValue(route);
            }
            Callback onRoute = (Callback) route;
            // The featured section shows only at the exact path USMLE/UWorld with an empty or
            // blank query.
            boolean showFeatured = EqualityUtil.areEqual(catalogPath, ListFactory.listOf(new String[]{"USMLE", "UWorld"}))
                    && StringsKt.isBlank(query);
            ArrayList matches = new ArrayList<>();
            List allEntries = LibraryInfo.libraries;
            allEntries.getClass();
            Iterator entries = allEntries.iterator();
            while (entries.hasNext()) {
                Object entry = entries.next();
                LibraryInfo info = (LibraryInfo) entry;
                boolean matchesEntry;
                // Without a query an entry matches only when its path equals the current path;
                // with one, "name path..." must start with the trimmed query, ignoring case.
                if (StringsKt.isBlank(query)) {
                    matchesEntry = info.path().equals(catalogPath);
                } else {
                    matchesEntry = StringsKt.startsWith(
                            ComposeHelpers.concat(info.title, " ",
                                    CollectionOps.joinToString(info.path(), " ", null, null, null, 62)),
                            StringsKt.trim(query).toString(), true);
                }
                if (matchesEntry) {
                    matches.add(entry);
                }
            }
            List childFolders;
            // While searching, no child folders are listed.
            if (!StringsKt.isBlank(query)) {
                childFolders = CollectionsKt.emptyList();
            } else {
                ArrayList allPaths = new ArrayList<>(IterableOps.sizeOrDefault(allEntries, 10));
                Iterator pathEntries = allEntries.iterator();
                while (pathEntries.hasNext()) {
                    allPaths.add(((LibraryInfo) pathEntries.next()).path());
                }
                // Paths that continue below the current catalog path
                ArrayList deeperPaths = new ArrayList<>();
                for (Object candidatePath : allPaths) {
                    List entryPath = (List) candidatePath;
                    // A path counts only if it is strictly longer than the current path and begins
                    // with it; the segment just below becomes a folder name.
                    if (entryPath.size() > catalogPath.size()
                            && CollectionOps.take(entryPath, catalogPath.size()).equals(catalogPath)) {
                        deeperPaths.add(candidatePath);
                    }
                }
                ArrayList nextSegments = new ArrayList<>(IterableOps.sizeOrDefault(deeperPaths, 10));
                for (List deeperPath : (ArrayList<List>) deeperPaths) {
                    nextSegments.add((String) deeperPath.get(catalogPath.size()));
                }
                // Duplicate segments are removed through a set before listing.
                Iterable uniqueSegments = CollectionOps.toList(CollectionOps.toSet(nextSegments));
                ArrayList newFolders = new ArrayList<>();
                for (Object segment : uniqueSegments) {
                    String name = (String) segment;
                    List folders = uiState.catalogFolders;
                    boolean known = false;
                    // The folder list is scanned only when not empty; if it is null the iterator
                    // call throws.
                    if (folders == null || !folders.isEmpty()) {
                        Iterator folderIterator = folders.iterator();
                        while (folderIterator.hasNext()) {
                            if (EqualityUtil.areEqual(((FolderKey) folderIterator.next()).id, name)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    // Segments already named in catalogFolders are left out, so only folders not
                    // yet known are added.
                    if (!known) {
                        newFolders.add(segment);
                    }
                }
                childFolders = newFolders;
            }
            CommonUi.screenFrame(onRoute, androidx.compose.ui.platform.a.a(ModifierRoot.INSTANCE, "catalog_screen"),
                    false, surfaceColor,
                    ComposableLambdas.remember(116958589,
                            new CatalogueScreenContent(selectedBank, accentColor, textColor, mutedColor, onStartBank,
                                    onDeleteBank, onShowDetails, cardColor, uiState, onNavigate, surfaceColor,
                                    showFeatured, matches, childFolders, listState, onSearch, downloadState,
                                    onStartDownload, onCancelDownload, downloadProgress, onDownloadItem, onCancelItem,
                                    onRoute, onClose, onBack, selectedId, onSelectBank),
                            composer),
                    composer, valueDirty & 0x1c00 | 0x6030, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new CatalogListUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, downloadState, onStartDownload, onCancelDownload,
                    downloadProgress, onDownloadItem, onCancelItem, changed));
        }
    }
}
