package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The catalogue header's tinted pieces (CatalogueScreenContent), by kind: 1 the back arrow of the
 * back button, 2 the close icon of the close button, 3 the divider under the catalogue tabs, each
 * in the given colour.
 */
public final class TintedContent implements Function2 {
    public final int kind;
    public final long color;

    public TintedContent(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 1) {
            IconView.icon(NavigationIcons.getArrowBack(), "Back", null, this.color, composer, 48, 4);
        } else if (this.kind == 2) {
            IconView.icon(ButtonKt.close(), "Close catalogue", null, this.color, composer, 48, 4);
        } else {
            DividerKt.HorizontalDivider(null, 1.0f, this.color, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
