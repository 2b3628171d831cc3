/*
 * Callback whose behaviour is picked by an id. Ids 12 and 13 set a shared MutableState flag to
 * true. Every other id forwards the card model to the holder, as a primary or a secondary action.
 * Each constructor fills only the fields its ids need.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateCallback implements Callback {
    public final InstalledQBankCardUiModel state;
    public final ItemListHolder owner;
    public final int switchId;
    /** The flag that ids 12 and 13 turn on (the reader's outline pane and outline sheet). */
    public final MutableState flag;

    /**
     * The flag stays null, so this constructor must not be given id 12 or 13, or invoke would
     * dereference null.
     */
    public StateCallback(ItemListHolder self, InstalledQBankCardUiModel model, int id) {
        this.switchId = id;
        this.owner = self;
        this.state = model;
        this.flag = null;
    }

    /** Ids 12 and 13: show the reference reader's outline, as a pane (12) or as a sheet (13). */
    public StateCallback(int id, MutableState flag) {
        // Owner and state stay null, so this constructor must only be given ids 12 or 13.
        this.switchId = id;
        this.owner = null;
        this.state = null;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int id = this.switchId;
        Unit unit = Unit.INSTANCE;
        InstalledQBankCardUiModel stateCardUiModel = this.state;
        ItemListHolder holder = this.owner;
        switch (id) {
            case 12:
            case 13:
                this.flag.setValue(Boolean.TRUE);
                return unit;
            // Ids 0 and 2 call onPrimaryAction. Id 1 and every other id except 12 and 13 call
            // onSecondaryAction, so id 5 also goes to the secondary action.
            case 0:
                holder.onPrimaryAction(stateCardUiModel);
                return unit;
            case 1:
                holder.onSecondaryAction(stateCardUiModel);
                return unit;
            case 2:
                holder.onPrimaryAction(stateCardUiModel);
                return unit;
            default:
                holder.onSecondaryAction(stateCardUiModel);
                return unit;
        }
    }
}
