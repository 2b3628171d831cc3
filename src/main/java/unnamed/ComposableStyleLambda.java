/*
 * Re-runs the installed qbank card composable when the runtime calls it with a Composer. It passes
 * the card model, the two content callbacks and the four long values captured at construction to
 * QBankCardComposables.installedQBankCard, then returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda for the installed qbank card: calls it again with the captured arguments.
 */
public final class ComposableStyleLambda implements TwoArgFunction {
    public ComposableStyleLambda(InstalledQBankCardUiModel shape, Callback leadingContent, Callback trailingContent, long containerColor, long contentColor, long borderColor, long disabledColor, int off) {
        this.shape = shape;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
    }

    public final InstalledQBankCardUiModel shape;

    public final Callback leadingContent;

    public final Callback trailingContent;

    public final long containerColor;

    public final long contentColor;

    public final long borderColor;

    public final long disabledColor;


    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags passed on come from the constant 1 through updateChangedFlags, not from the
        // changed argument of invoke, which is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        QBankCardComposables.installedQBankCard(shape, leadingContent, trailingContent, containerColor, contentColor, borderColor, disabledColor, composer, flags);
        return UnitValue.INSTANCE;
    }
}
