/*
 * Immutable snapshot of the QBank screen: installed banks, the selected bank and its summary,
 * which bank an info or delete dialog targets, error and feedback messages, and the catalog
 * browser's search, tab, path, folders, items and loading state. A new state is made with copy,
 * which takes each field either from an old state or from the caller according to a bit mask.
 * equals, hashCode and toString cover all seventeen fields, so two states with the same field
 * values compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QBankUiState {
    public final boolean isLoading;
    /**
     * Installed banks; may be null, since equals and hashCode do not call methods on it directly.
     */
    public final List installedQBanks;
    public final String selectedQBankId;
    /**
     * Must be non-null: hashCode and equals call its methods directly.
     */
    public final QBankSummary summary;
    /**
     * Null when no info dialog is shown; null-guarded in hashCode.
     */
    public final InstalledQBankCardUiModel qbankForInfoDialog;
    public final InstalledQBankCardUiModel qbankForDeleteDialog;
    public final boolean isDeleting;
    public final String errorMessage;
    public final String userFeedbackMessage;
    public final boolean isCatalogOpen;
    public final String catalogSearchQuery;
    /**
     * Compared by identity (==) in equals and hashed directly, so it must be non-null.
     */
    public final CatalogTab catalogSelectedTab;
    public final List catalogPath;
    public final List catalogFolders;
    public final List catalogItems;
    public final boolean isCatalogLoading;
    public final String catalogErrorMessage;

    /**
     * Stores each argument as given, without null checks or copying of the lists.
     */
    public QBankUiState(boolean isLoading, List installedQBanks, String selectedQBankId, QBankSummary summary, InstalledQBankCardUiModel qbankForInfoDialog, InstalledQBankCardUiModel qbankForDeleteDialog, boolean isDeleting, String errorMessage, String userFeedbackMessage, boolean isCatalogOpen, String catalogSearchQuery, CatalogTab catalogSelectedTab, List catalogPath, List catalogFolders, List catalogItems, boolean isCatalogLoading, String catalogErrorMessage) {
        this.isLoading = isLoading;
        this.installedQBanks = installedQBanks;
        this.selectedQBankId = selectedQBankId;
        this.summary = summary;
        this.qbankForInfoDialog = qbankForInfoDialog;
        this.qbankForDeleteDialog = qbankForDeleteDialog;
        this.isDeleting = isDeleting;
        this.errorMessage = errorMessage;
        this.userFeedbackMessage = userFeedbackMessage;
        this.isCatalogOpen = isCatalogOpen;
        this.catalogSearchQuery = catalogSearchQuery;
        this.catalogSelectedTab = catalogSelectedTab;
        this.catalogPath = catalogPath;
        this.catalogFolders = catalogFolders;
        this.catalogItems = catalogItems;
        this.isCatalogLoading = isCatalogLoading;
        this.catalogErrorMessage = catalogErrorMessage;
    }

    // Each set bit in mask keeps the corresponding field of state instead of the given argument.
    public static QBankUiState copy(QBankUiState state, boolean isLoading, List installedQBanks, String selectedQBankId, QBankSummary summary, InstalledQBankCardUiModel qbankForInfoDialog, InstalledQBankCardUiModel qbankForDeleteDialog, boolean isDeleting, String errorMessage, String userFeedbackMessage, boolean isCatalogOpen, String catalogSearchQuery, CatalogTab catalogSelectedTab, List catalogPath, List catalogFolders, ArrayList catalogItems, boolean isCatalogLoading, String catalogErrorMessage, int mask) {
        // Bit n (n = 0 to 16) matches the (n+1)th field in declaration order, so all seventeen
        // bits give 131071 and return a field-for-field equal state. To change only errorMessage,
        // pass 131071 - 128 = 130943; every other field then comes from state and the other
        // arguments are ignored. The catalogItems argument is typed ArrayList, so a caller
        // replacing it must supply an ArrayList or null.
        return new QBankUiState((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.installedQBanks : installedQBanks, (mask & 4) != 0 ? state.selectedQBankId : selectedQBankId, (mask & 8) != 0 ? state.summary : summary, (mask & 16) != 0 ? state.qbankForInfoDialog : qbankForInfoDialog, (mask & 32) != 0 ? state.qbankForDeleteDialog : qbankForDeleteDialog, (mask & 64) != 0 ? state.isDeleting : isDeleting, (mask & 128) != 0 ? state.errorMessage : errorMessage, (mask & 256) != 0 ? state.userFeedbackMessage : userFeedbackMessage, (mask & 512) != 0 ? state.isCatalogOpen : isCatalogOpen, (mask & 1024) != 0 ? state.catalogSearchQuery : catalogSearchQuery, (mask & 2048) != 0 ? state.catalogSelectedTab : catalogSelectedTab, (mask & 4096) != 0 ? state.catalogPath : catalogPath, (mask & 8192) != 0 ? state.catalogFolders : catalogFolders, (mask & 16384) != 0 ? state.catalogItems : catalogItems, (mask & 32768) != 0 ? state.isCatalogLoading : isCatalogLoading, (mask & 65536) != 0 ? state.catalogErrorMessage : catalogErrorMessage);
    }

    /**
     * Uses the same fields as equals, so equal states hash alike; a field added to equals must
     * also be folded in here.
     */
    @Override
    public int hashCode() {
        // Fields are folded in one after another with the multiplier 31.
        int result = Boolean.hashCode(this.isLoading) * 31;
        // The seed is the boolean's hash times 31, e.g. true gives 1231 * 31 = 38161 and false
        // gives 1237 * 31 = 38347.
        result = HashHelper.mixString(HashHelper.mixObject(this.installedQBanks, result, 31), 31, this.selectedQBankId);
        result = (this.summary.hashCode() + result) * 31;
        // A null dialog model adds 0 before the next multiply.
        result = (result + (this.qbankForInfoDialog == null ? 0 : this.qbankForInfoDialog.hashCode())) * 31;
        result = HashHelper.mixBoolean((result + (this.qbankForDeleteDialog == null ? 0 : this.qbankForDeleteDialog.hashCode())) * 31, 31, this.isDeleting);
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        result = HashHelper.mixString(HashHelper.mixBoolean((result + (this.userFeedbackMessage == null ? 0 : this.userFeedbackMessage.hashCode())) * 31, 31, this.isCatalogOpen), 31, this.catalogSearchQuery);
        result = (this.catalogSelectedTab.hashCode() + result) * 31;
        result = HashHelper.mixObject(this.catalogPath, result, 31);
        result = HashHelper.mixObject(this.catalogFolders, result, 31);
        result = HashHelper.mixBoolean(HashHelper.mixObject(this.catalogItems, result, 31), 31, this.isCatalogLoading);
        // The last field is added without a further multiply by 31.
        return result + (this.catalogErrorMessage != null ? this.catalogErrorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Java string concatenation prints null fields as "null", so this never throws on nullable
        // fields.
        return "QBankUiState(isLoading=" + this.isLoading + ", installedQBanks=" + this.installedQBanks + ", selectedQBankId=" + this.selectedQBankId + ", summary=" + this.summary + ", qbankForInfoDialog=" + this.qbankForInfoDialog + ", qbankForDeleteDialog=" + this.qbankForDeleteDialog + ", isDeleting=" + this.isDeleting + ", errorMessage=" + this.errorMessage + ", userFeedbackMessage=" + this.userFeedbackMessage + ", isCatalogOpen=" + this.isCatalogOpen + ", catalogSearchQuery=" + this.catalogSearchQuery + ", catalogSelectedTab=" + this.catalogSelectedTab + ", catalogPath=" + this.catalogPath + ", catalogFolders=" + this.catalogFolders + ", catalogItems=" + this.catalogItems + ", isCatalogLoading=" + this.isCatalogLoading + ", catalogErrorMessage=" + this.catalogErrorMessage + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QBankUiState)) {
            return false;
        }
        QBankUiState qBankUiState = (QBankUiState) obj;
        // Stops at the first differing field; selectedQBankId, summary and catalogSearchQuery are
        // compared by calling equals on this object's value, so those must be non-null here.
        return this.isLoading == qBankUiState.isLoading && Equality.areEqual(this.installedQBanks, qBankUiState.installedQBanks) && this.selectedQBankId.equals(qBankUiState.selectedQBankId) && this.summary.equals(qBankUiState.summary) && Equality.areEqual(this.qbankForInfoDialog, qBankUiState.qbankForInfoDialog) && Equality.areEqual(this.qbankForDeleteDialog, qBankUiState.qbankForDeleteDialog) && this.isDeleting == qBankUiState.isDeleting && Equality.areEqual(this.errorMessage, qBankUiState.errorMessage) && Equality.areEqual(this.userFeedbackMessage, qBankUiState.userFeedbackMessage) && this.isCatalogOpen == qBankUiState.isCatalogOpen && this.catalogSearchQuery.equals(qBankUiState.catalogSearchQuery) && this.catalogSelectedTab == qBankUiState.catalogSelectedTab && Equality.areEqual(this.catalogPath, qBankUiState.catalogPath) && Equality.areEqual(this.catalogFolders, qBankUiState.catalogFolders) && Equality.areEqual(this.catalogItems, qBankUiState.catalogItems) && this.isCatalogLoading == qBankUiState.isCatalogLoading && Equality.areEqual(this.catalogErrorMessage, qBankUiState.catalogErrorMessage);
    }
}
