/*
 * Captures the state of one question screen and draws its answer choices when Compose invokes it
 * as a list item's content lambda. invoke ignores its scope argument. The other two arguments are
 * the composer and its changed flags. From the captured fields, only the question, attempt,
 * feedback flag, width, view model and UI state are passed on to QuestionPieces.optionList.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.content.QuestionContent;

/**
 * The question's answer choices as one list item (QuestionPieces.optionList), used when the
 * screen has a QuestionListener.
 */
public final class QuestionBody implements TriFunction {
    public final Question question;
    public final QuestionContent content;
    public final QuestionAttempt attempt;
    public final boolean showFeedback;
    public final QuestionSolverViewModel viewModel;
    public final long fontSize;
    public final long lineHeight;
    public final float maxWidth;
    public final MutableState uiState;

    public QuestionBody(Question question, QuestionContent content, QuestionAttempt attempt, boolean showFeedback,
            QuestionSolverViewModel viewModel, long fontSize, long lineHeight, float maxWidth, MutableState uiState) {
        this.question = question;
        this.content = content;
        this.attempt = attempt;
        this.showFeedback = showFeedback;
        this.viewModel = viewModel;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.maxWidth = maxWidth;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the changed flags masked with 17 equal 16 and the composer is skipping, the group's
        // earlier content is kept. In every other case optionList is drawn again.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QuestionPieces.optionList(this.question, this.attempt, this.showFeedback, this.maxWidth, this.viewModel, this.uiState,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
