/*
 * Runs one of four actions on an ItemListHolder, chosen by caseIndex: confirm, dismiss, reset its
 * state flow to a cleared copy, or launch a CatalogLoadCoroutine in the holder's view model scope;
 * every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.Unit;

/**
 * Actions on the QBank catalog view model; {@link #caseIndex} selects the action.
 */
public final class CatalogActionLambda implements Callback {
	public final int caseIndex;
	public final ItemListHolder target;

	public CatalogActionLambda(ItemListHolder target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0: {
				this.target.onConfirm();
				return Unit.INSTANCE;
			}
			case 1: {
				this.target.onDismiss();
				return Unit.INSTANCE;
			}
			case 2: {
				MutableStateFlow mutableStateFlow = this.target.state;
				// Retries until compareAndSet succeeds, so an update made by another writer
				// between the read and the write is not lost; the copy sets one string argument to
				// empty and two list arguments to EmptyList.
				while (true) {
					Object rawValue = mutableStateFlow.getValue();
					QBankUiState uiState = (QBankUiState) rawValue;
					QBankUiState next = QBankUiState.copy(uiState, false, null, null, null, null, null, false, null, null, false, "", null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, false, null, 117247);
					if (mutableStateFlow.compareAndSet(rawValue, next)) {
						break;
					}
				}

				return Unit.INSTANCE;
			}
			default: {
				ContextRunner.launch(ComposedModifierKt.viewModelScope(this.target), null, new CatalogLoadCoroutine(this.target, null, 0), 3);
				return Unit.INSTANCE;
			}
		}
	}
}
