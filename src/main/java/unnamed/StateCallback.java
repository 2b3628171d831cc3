package unnamed;

import kotlin.Unit;

/**
 * Forwards a card action to the holder; switchId chooses which.
 */
public final class StateCallback implements Callback {
    public final InstalledQBankCardUiModel state;
    public final ItemListHolder owner;
    public final int switchId;

    public StateCallback(ItemListHolder self, InstalledQBankCardUiModel model, int id) {
        this.switchId = id;
        this.owner = self;
        this.state = model;
    }

    @Override
    public final Object invoke() {
        int id = this.switchId;
        Unit unit = Unit.INSTANCE;
        InstalledQBankCardUiModel stateCardUiModel = this.state;
        ItemListHolder holder = this.owner;
        // Ids 0 and 2 both run the primary action; 1 and any other id run the secondary action.
        switch (id) {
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
