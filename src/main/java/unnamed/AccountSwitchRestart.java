/*
 * Holds the arguments of one AccountSwitchScreen call so that, when Compose runs it again as a
 * Function2 of composer and flags, invoke replays Crypto.AccountSwitchScreen with the same three
 * actions, account name and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.AccountSwitchScreen: recomposes the activation screen with the same
 * actions, account name and view model.
 */
public final class AccountSwitchRestart implements Function2 {
    public final Function0 onCompleted;
    public final Function0 secondaryAction;
    public final Function0 primaryAction;
    public final String accountName;
    public final AccountActivationViewModel viewModel;
    public final int changed;
    public final int kind;

    public AccountSwitchRestart(Function0 onCompleted, Function0 secondaryAction, Function0 primaryAction, String accountName,
            AccountActivationViewModel viewModel, int changed, int kind) {
        this.onCompleted = onCompleted;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
        this.accountName = accountName;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Crypto.AccountSwitchScreen(this.onCompleted, this.secondaryAction, this.primaryAction, this.accountName, this.viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
