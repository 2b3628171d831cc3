/*
 * Immutable UI state for choosing a question bank: the available banks, the selected id, the
 * favorite ids, a loading flag and an error message. copy$default builds a changed copy, and
 * equality, hashing and the text form cover all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class QBankSelectionUiState {
    public final List qbanks;
    public final String selectedQBankId;
    public final Set favoriteQBankIds;
    public final boolean isLoading;
    public final String errorMessage;

    public QBankSelectionUiState(List qbanks, String selectedQBankId, Set favoriteQBankIds, boolean isLoading, String errorMessage) {
        super();
        this.qbanks = qbanks;
        this.selectedQBankId = selectedQBankId;
        this.favoriteQBankIds = favoriteQBankIds;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    /**
     * Each set bit in mask keeps the current value of one field instead of the passed argument: 1
     * is qbanks, 2 is selectedQBankId, 4 is favoriteQBankIds, 8 is isLoading and 16 is
     * errorMessage. With mask 29 only bit 2 is clear, so the copy takes the given selectedQBankId
     * and keeps everything else; mask 0 uses every argument.
     */
    public static QBankSelectionUiState copy$default(QBankSelectionUiState qBankSelectionUiState, List qbanks, String selectedQBankId, Set favoriteQBankIds, boolean isLoading, String errorMessage, int mask) {
        if((mask & 1) != 0) {
            qbanks = qBankSelectionUiState.qbanks;
        }
        if((mask & 2) != 0) {
            selectedQBankId = qBankSelectionUiState.selectedQBankId;
        }
        if((mask & 4) != 0) {
            favoriteQBankIds = qBankSelectionUiState.favoriteQBankIds;
        }
        if((mask & 8) != 0) {
            isLoading = qBankSelectionUiState.isLoading;
        }
        if((mask & 16) != 0) {
            errorMessage = qBankSelectionUiState.errorMessage;
        }
        return new QBankSelectionUiState(qbanks, selectedQBankId, favoriteQBankIds, isLoading, errorMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof QBankSelectionUiState)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.qbanks, ((QBankSelectionUiState)other).qbanks)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.selectedQBankId, ((QBankSelectionUiState)other).selectedQBankId)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.favoriteQBankIds, ((QBankSelectionUiState)other).favoriteQBankIds)) {
            return false;
        }
        if(this.isLoading != ((QBankSelectionUiState)other).isLoading) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.errorMessage, ((QBankSelectionUiState)other).errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // qbanks and favoriteQBankIds are hashed without null checks, so both must be non-null;
        // selectedQBankId and errorMessage contribute 0 when null.
        int qbanksHash = this.qbanks.hashCode();
        String selectedQBankId = this.selectedQBankId;
        int errorHash = 0;
        int selectedHash = selectedQBankId == null ? 0 : selectedQBankId.hashCode();
        // 0x1F is 31, the multiplier applied between fields, which are taken in the same order
        // that equals compares them.
        int result = HtmlBuilder.hashBoolean(((qbanksHash * 31 + selectedHash) * 0x1F + this.favoriteQBankIds.hashCode()) * 0x1F, 0x1F, this.isLoading);
        String errorMessage = this.errorMessage;
        if(errorMessage != null) {
            errorHash = errorMessage.hashCode();
        }
        return result + errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QBankSelectionUiState(qbanks=");
        builder.append(this.qbanks);
        builder.append(", selectedQBankId=");
        builder.append(this.selectedQBankId);
        builder.append(", favoriteQBankIds=");
        builder.append(this.favoriteQBankIds);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", errorMessage=");
        // finish receives errorMessage and the closing parenthesis to complete the text.
        return HtmlTemplate.finish(builder, this.errorMessage, ")");
    }
}
