package unnamed;

import kotlin.Unit;

/**
 * Click action of the question bank screen's refresh button (kind 0): refreshes the bank list,
 * then reloads the installed banks of the screen's view model.
 */
public final class RefreshQBanksAction implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public RefreshQBanksAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                ((QBankListViewModel) this.first).refresh();
                ((ItemListHolder) this.second).refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
