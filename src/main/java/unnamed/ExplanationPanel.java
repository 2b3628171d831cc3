/*
 * Draws the opened explanation of an answered question as a list item lambda. Unless skipped,
 * invoke calls ExplanationSection for the captured question, titled Explanation, already expanded,
 * at the captured width and with no images.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;

/**
 * The list item with the explanation of an answered question, open (ExplanationSectionKt), in the
 * list's text size.
 */
public final class ExplanationPanel implements TriFunction {
    public final QuestionAttempt attempt;
    public final float maxWidth;
    public final Question question;
    public final long fontSize;
    public final long lineHeight;
    public final MutableState uiState;

    public ExplanationPanel(QuestionAttempt attempt, float maxWidth, Question question, long fontSize, long lineHeight,
            MutableState uiState) {
        this.attempt = attempt;
        this.maxWidth = maxWidth;
        this.question = question;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Flags of 16 skip while the composer is skipping; flags with bit 0 set, such as 17,
        // always draw.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list's font size and line height fill the two long arguments, and 0 is passed as
            // the changed flags.
            ExplanationSectionKt.ExplanationSection(this.question, "Explanation", true, QuestionPieces.contentModifier(this.maxWidth),
                    CollectionsKt.emptyList(), this.fontSize, this.lineHeight, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
