/*
 * Composable content lambda with two behaviors chosen by kind. Kind 0 hands the stored Source to
 * Defaults.content, and any other kind renders the source entry's label as text. Both branches
 * first check the changed mask and let the composer skip when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda3 extends LambdaBase implements Function2 {
    public final int kind;
    public final Source content;

    public ContentLambda3(Source content, int kind) {
        super(2);
        this.kind = kind;
        // Both branches store the given content unchanged, so the stored value does not depend on
        // kind.
        switch (kind) {
            case 1:
                this.content = content;
                break;
            default:
                ComposableLambda defaultContent = Defaults.content;
                this.content = content;
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Source source = this.content;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // A low two-bit value of 2, combined with getSkipping() being true, means the
                // inputs are unchanged, so the group is skipped instead of recomposed. For
                // example, obj = 6 gives 6 & 3 = 2, which skips if the composer allows it.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableLambda defaultContent = Defaults.content;
                    // Throws NullPointerException here if the source is null, before any content
                    // is emitted.
                    source.getClass();
                    defaultContent.invokeContent(source, composer2, 0);
                }
                return unit;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Reads source.entry.label, which throws NullPointerException if the source is
                    // null. The label is the only value taken from the source; every other
                    // argument is fixed.
                    TextComponents.text(source.entry.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
        }
    }
}
