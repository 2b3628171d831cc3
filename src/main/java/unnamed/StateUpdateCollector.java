/*
 * Flow collector whose behaviour depends on kind. For kind 0, each emitted id selects a qbank in
 * the holder's state flow. For every other kind, each emission refreshes the holder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import java.util.ArrayList;

public final class StateUpdateCollector implements FlowCollector {
    public final int kind;
    public final ItemListHolder holder;

    public StateUpdateCollector(ItemListHolder itemListHolder, int i) {
        this.kind = i;
        this.holder = itemListHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemListHolder itemListHolder = this.holder;
        switch (i) {
            case 0: {
                String str = (String) obj;
                MutableStateFlow mutableStateFlow = itemListHolder.stateFlow;
                // A null id or one equal to the current selectedQBankId leaves the state
                // untouched.
                if (str != null && !str.equals(((QBankUiState) mutableStateFlow.getValue()).selectedQBankId)) {
                    Object value;
                    QBankUiState qBankUiState;
                    ArrayList arrayList;
                    // Compare-and-set retry loop: the card list is rebuilt from the latest state
                    // on each attempt, so an update that races in is not lost. Each card is copied
                    // with a flag that is true only when its qbankId equals the new id, and the
                    // state copy stores the new list and the id.
                    do {
                        value = mutableStateFlow.getValue();
                        qBankUiState = (QBankUiState) value;
                        Iterable iterable = qBankUiState.installedQBanks;
                        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (Object item : iterable) {
                            InstalledQBankCardUiModel card = (InstalledQBankCardUiModel) item;
                            arrayList.add(InstalledQBankCardUiModel.copy(card, Intrinsics.areEqual(card.qbankId, str), null, 261119));
                        }
                    } while (!mutableStateFlow.compareAndSet(value,
                            QBankUiState.copy(qBankUiState, false, arrayList, str, null, null, null, false, null, null, false, null, null, null,
                                    null, null, false, null, 131065)));
                }
                return unit;
            }
            // Any kind other than 0 ignores the emitted value.
            default:
                ItemListHolder.refresh(itemListHolder);
                return unit;
        }
    }
}
