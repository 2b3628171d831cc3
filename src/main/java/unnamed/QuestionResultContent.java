package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.example.domain.model.Question;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The question ID search's result card body: QuestionIdSearch.QuestionResult for the question
 * found.
 */
public final class QuestionResultContent implements Function2 {
    public final BrowseViewModel viewModel;
    public final Function1 onNavigate;
    public final Question question;
    public final MutableState uiState;

    public QuestionResultContent(BrowseViewModel viewModel, Function1 onNavigate, Question question, MutableState uiState) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.question = question;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QuestionIdSearch.QuestionResult(this.viewModel, this.onNavigate, this.question, this.uiState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
