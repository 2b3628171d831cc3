/*
 * Item-content lambda of the question list, built with everything an answer-choice row needs. Each
 * call gets the item scope, the item index, the composer and changed flags. It then draws the row
 * for that index through QuestionPieces.optionRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.content.QuestionContent;

/**
 * The content of one answer-choice item of the question list, by the item's index
 * (QuestionPieces.optionRow).
 */
public final class OptionItem implements Function4 {
    public final Question question;
    public final QuestionAttempt attempt;
    public final QuestionContent content;
    public final float maxWidth;
    public final boolean showFeedback;
    public final QuestionSolverViewModel viewModel;
    public final long fontSize;
    public final long lineHeight;
    public final ScreenCallbacks callbacks;
    public final Function4 onOptionAction;
    public final MutableState uiState;

    public OptionItem(Question question, QuestionAttempt attempt, QuestionContent content, float maxWidth, boolean showFeedback,
            QuestionSolverViewModel viewModel, long fontSize, long lineHeight, ScreenCallbacks callbacks, Function4 onOptionAction,
            MutableState uiState) {
        this.question = question;
        this.attempt = attempt;
        this.content = content;
        this.maxWidth = maxWidth;
        this.showFeedback = showFeedback;
        this.viewModel = viewModel;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.callbacks = callbacks;
        this.onOptionAction = onOptionAction;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The index arrives as an Object and is cast to Integer, so a non-Integer index throws
        // ClassCastException. Changed flags of 0 make optionRow compare its arguments itself.
        QuestionPieces.optionRow(this.question, this.attempt, (Integer) index, this.showFeedback, this.maxWidth, this.viewModel,
                this.uiState, composer, 0);
        return Unit.INSTANCE;
    }
}
