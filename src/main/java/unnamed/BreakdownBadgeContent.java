package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the completion summary header's badge (SummaryCards.badge).
 */
public final class BreakdownBadgeContent implements Function2 {
    public final BreakdownReport summary;

    public BreakdownBadgeContent(BreakdownReport summary) {
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipped when nothing changed and the composer allows it.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SummaryCards.badge(this.summary, c, 0);
        }
        return Unit.INSTANCE;
    }
}
