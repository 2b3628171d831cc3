package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.Map;

/**
 * Restarts DownloadComposablesKt.CatalogList with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 */
public final class CatalogListUpdate implements Function2 {
    public final QBankUiState uiState;
    public final Callback onBack;
    public final Callback onClose;
    public final Function1 onSelectBank;
    public final Function1 onNavigate;
    public final Function1 onSearch;
    public final Function1 onOpenFolder;
    public final Function1 onStartBank;
    public final Function1 onDeleteBank;
    public final Function1 onShowDetails;
    public final long accentColor;
    public final long textColor;
    public final long mutedColor;
    public final long surfaceColor;
    public final long cardColor;
    public final LibraryDownloadState downloadState;
    public final Callback onStartDownload;
    public final Callback onCancelDownload;
    public final Map downloadProgress;
    public final Function1 onDownloadItem;
    public final Function1 onCancelItem;
    public final int changed;

    public CatalogListUpdate(QBankUiState uiState, Callback onBack, Callback onClose, Function1 onSelectBank, Function1 onNavigate, Function1 onSearch, Function1 onOpenFolder, Function1 onStartBank, Function1 onDeleteBank, Function1 onShowDetails, long accentColor, long textColor, long mutedColor, long surfaceColor, long cardColor, LibraryDownloadState downloadState, Callback onStartDownload, Callback onCancelDownload, Map downloadProgress, Function1 onDownloadItem, Function1 onCancelItem, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSelectBank = onSelectBank;
        this.onNavigate = onNavigate;
        this.onSearch = onSearch;
        this.onOpenFolder = onOpenFolder;
        this.onStartBank = onStartBank;
        this.onDeleteBank = onDeleteBank;
        this.onShowDetails = onShowDetails;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.mutedColor = mutedColor;
        this.surfaceColor = surfaceColor;
        this.cardColor = cardColor;
        this.downloadState = downloadState;
        this.onStartDownload = onStartDownload;
        this.onCancelDownload = onCancelDownload;
        this.downloadProgress = downloadProgress;
        this.onDownloadItem = onDownloadItem;
        this.onCancelItem = onCancelItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        DownloadComposablesKt.CatalogList(this.uiState, this.onBack, this.onClose, this.onSelectBank, this.onNavigate, this.onSearch, this.onOpenFolder, this.onStartBank, this.onDeleteBank, this.onShowDetails, this.accentColor, this.textColor, this.mutedColor, this.surfaceColor, this.cardColor, this.downloadState, this.onStartDownload, this.onCancelDownload, this.downloadProgress, this.onDownloadItem, this.onCancelItem, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
