/*
 * Draws the list item that opens an answered question's explanation: unless skipped, invoke hands
 * the captured expanded state and width to QuestionPieces.explanationToggle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The list item that opens the explanation of an answered question (QuestionPieces.explanationToggle).
 */
public final class ExplanationToggle implements TriFunction {
    public final MutableState expanded;
    public final float maxWidth;

    public ExplanationToggle(MutableState expanded, float maxWidth) {
        this.expanded = expanded;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Flags of 16 give 16 & 17 == 16, so the item is skipped while the composer is skipping;
        // flags of 17 draw it.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QuestionPieces.explanationToggle(this.expanded, this.maxWidth, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
