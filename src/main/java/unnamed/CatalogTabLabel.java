package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text slot of one tab of the catalogue's tab row (ComposeBlock case 6, built as kind 9 with
 * the tab): the tab's name, QBanks for the question banks and Library for the library packages.
 */
public final class CatalogTabLabel implements Function2 {
    public final int kind;
    public final CatalogTab tab;

    public CatalogTabLabel(int kind, CatalogTab tab) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal 2 only when nothing changed; only then may the text be skipped.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = this.tab == CatalogTab.QBANKS ? "QBanks" : "Library";
            tu4.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
