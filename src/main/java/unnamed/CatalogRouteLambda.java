package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The catalogue's back action (CatalogList: its back button and the system back): it leaves the
 * selected bank first, then clears the search, then goes up one folder of the catalogue path, and
 * at the top closes the catalogue.
 */
public final class CatalogRouteLambda implements Callback {
    public final QBankUiState uiState;
    public final Function1 onSearchChange;
    public final Function1 onOpenPath;
    public final Callback onClose;
    public final MutableState selectedId;

    public CatalogRouteLambda(QBankUiState uiState, Function1 onSearchChange, Function1 onOpenPath, Callback onClose,
            MutableState selectedId) {
        this.uiState = uiState;
        this.onSearchChange = onSearchChange;
        this.onOpenPath = onOpenPath;
        this.onClose = onClose;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        List path = this.uiState.catalogPath;
        if (this.selectedId.getValue() != null) {
            this.selectedId.setValue(null);
        } else if (this.uiState.catalogSearchQuery.length() > 0) {
            this.onSearchChange.invoke("");
        } else if (!path.isEmpty()) {
            this.onOpenPath.invoke(path.subList(0, path.size() - 1));
        } else {
            this.onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
