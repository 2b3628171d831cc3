/*
 * Draws the question's stem and images as one composable item, using the width, sizes and content
 * captured when the lambda is built. Each invoke reads the current ExamUiState from uiState, so
 * the highlights come from the state at composition time. It then passes the content, the text
 * sizes and a width-limited, padded modifier to QuestionContentRenderer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import com.example.domain.model.content.QuestionContent;

/**
 * First item of the question list: the question's stem and images (QuestionContentRenderer), with
 * the highlights of the current question, in the list's text size.
 */
public final class QuestionHeader implements TriFunction {
    public final float maxWidth;
    public final boolean isLandscape;
    public final QuestionContent content;
    public final long fontSize;
    public final long lineHeight;
    public final MutableState uiState;

    public QuestionHeader(float maxWidth, boolean isLandscape, QuestionContent content, long fontSize, long lineHeight,
            MutableState uiState) {
        this.maxWidth = maxWidth;
        this.isLandscape = isLandscape;
        this.content = content;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the changed-flag test passes and the composer is skipping, the group is skipped and
        // the previous output is kept.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ExamUiState state = (ExamUiState) this.uiState.getValue();
            QuestionContentRenderer.renderQuestionContent(this.content, state.currentHighlights, this.fontSize, this.lineHeight,
                    QuestionPieces.contentModifier(this.maxWidth), composer, 0);
        }
        // TriFunction returns an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
