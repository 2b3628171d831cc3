/*
 * Draws the body of one explanation card as a composable lambda that takes a scope, a Composer and
 * changed flags. invoke either skips or hands the captured content and the packed text size and
 * line height to ExplanationBodies. The kind chosen at construction picks between the explanation
 * with its images and the wrong-answer explanations with their question.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.example.domain.model.Question;
import com.example.domain.model.content.QuestionContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The content of the explanation section's cards; the constructor fixes the kind: 0 the
 * explanation itself, 1 the explanations of the wrong answers.
 */
public final class ExplanationContentLambda implements Function3 {
    public final int kind;
    public final QuestionContent questionContent;
    public final Question question;
    public final long fontSize;
    public final long lineHeight;
    public final List images;

    /**
     * Leaves question null; invoke reads question only for a kind other than 0.
     */
    public ExplanationContentLambda(QuestionContent questionContent, long fontSize, long lineHeight, List images, int kind) {
        this.kind = kind;
        this.questionContent = questionContent;
        this.question = null;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.images = images;
    }

    /**
     * Fixes kind 1 and leaves images null, which only the kind 0 branch reads.
     */
    public ExplanationContentLambda(QuestionContent questionContent, Question question, long fontSize, long lineHeight) {
        this.kind = 1;
        this.questionContent = questionContent;
        this.question = question;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.images = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed 16, 16 & 17 is 16, so the body is skipped while the composer is skipping;
        // with 17 or 0 the test fails and the body is drawn.
        int changed = (Integer) changedArg;
        // Nothing to draw is skipped when the composer allows it; the captured values never change.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            ExplanationBodies.explanation(this.questionContent, this.fontSize, this.lineHeight, this.images, composer, 0);
        } else {
            ExplanationBodies.distractors(this.questionContent, this.question, this.fontSize, this.lineHeight, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
