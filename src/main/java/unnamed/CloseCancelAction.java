/*
 * Composable row content that renders the text Close for kind 0 and Cancel for any other kind,
 * passing the captured long as the third argument of TextComponents.text. Each branch checks the
 * changed flags and skips the group when the composer allows it; otherwise it emits the text.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CloseCancelAction implements TriFunction {

    public final int kind;
    public final long delay;

    public CloseCancelAction(int kind, long delay) {
        this.kind = kind;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object contentProvider, Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                RowScope sectionRenderer = (RowScope) contentProvider;
                Composer c = (Composer) composerObj;
                final int flagInt = (Integer) flags;

                sectionRenderer.getClass();

                // When the flags masked with 17 equal 16 and the composer reports it may skip,
                // nothing is emitted and the group is closed with skipToGroupEnd; a value such as
                // 17 masks to 17 and forces the text to be emitted.
                if ((flagInt & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The trailing integers are fixed arguments forwarded unchanged to the text
                    // call.
                    TextComponents.text("Close", null, delay, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131066);
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope sectionRenderer = (RowScope) contentProvider;
                Composer cCancel = (Composer) composerObj;
                final int flagIntCancel = (Integer) flags;

                sectionRenderer.getClass();

                // Same skip rule as the Close branch, applied to the Cancel label.
                if ((flagIntCancel & 17) == 16 && cCancel.getSkipping()) {
                    cCancel.skipToGroupEnd();
                } else {
                    TextComponents.text("Cancel", null, delay, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, cCancel, 6, 0, 131066);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
