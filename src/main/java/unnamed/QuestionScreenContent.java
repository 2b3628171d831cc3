package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.content.QuestionContent;

/**
 * Builds the lazy list for one question screen: header, body or options, optional explanation
 * parts, then footer.
 */
public final class QuestionScreenContent implements Function1 {

	public final QuestionListener listener;
	public final Question question;
	public final boolean showFeedback;
	public final float progress;
	public final boolean progressStartLine;
	public final QuestionContent headerContent;
	public final long primaryColor;
	public final long secondaryColor;
	public final MutableState uiState;
	public final QuestionContent questionContent;
	public final QuestionAttempt attempt;
	public final QuestionSolverViewModel viewModel;
	public final ScreenCallbacks callbacks;
	public final Function4 repository;
	public final MutableState expandedState;

	public QuestionScreenContent(QuestionListener listener, Question question, boolean showFeedback, float progress,
			boolean progressStartLine, QuestionContent headerContent, long primaryColor, long secondaryColor,
			MutableState uiState, QuestionContent questionContent, QuestionAttempt attempt, QuestionSolverViewModel viewModel,
			ScreenCallbacks callbacks, Function4 repository, MutableState expandedState) {
		this.listener = listener;
		this.question = question;
		this.showFeedback = showFeedback;
		this.progress = progress;
		this.progressStartLine = progressStartLine;
		this.headerContent = headerContent;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.uiState = uiState;
		this.questionContent = questionContent;
		this.attempt = attempt;
		this.viewModel = viewModel;
		this.callbacks = callbacks;
		this.repository = repository;
		this.expandedState = expandedState;
	}

	@Override
	public final Object invoke(Object p1) {
		LazyListIntervalContent scope = (LazyListIntervalContent) p1;
		QuestionHeader header = new QuestionHeader(progress, progressStartLine, headerContent, primaryColor, secondaryColor, uiState);
		// The integer passed to each ColorSpec identifies that item's content lambda; each item
		// gets its own value.
		scope.item(null, null, new ColorSpec(-340550675, header, true));
		// With a listener the whole body is one item; without one each option becomes its own list
		// item.
		if (listener != null) {
			QuestionBody body = new QuestionBody(question, questionContent, attempt, showFeedback, viewModel, primaryColor, secondaryColor, progress, uiState);
			scope.item(null, null, new ColorSpec(-1940888142, body, true));
		} else {
			// One list item per option, so an empty option list adds no option rows.
			int size = question.getOptions().size();
			OptionItem option = new OptionItem(question, attempt, questionContent, progress, showFeedback, viewModel,
					primaryColor, secondaryColor, callbacks, repository, uiState);
			ComposableLambda optionContent = new ColorSpec(1742425568, option, true);
			scope.items(size, null, ItemDefaults.CONTENT_TYPE, (Function4) optionContent);
		}
		// Toggle shows only while feedback is on and the explanation is neither forced open by
		// compat nor already expanded.
		if (showFeedback && !((ExamUiState) uiState.getValue()).autoShowExplanation && !(Boolean) expandedState.getValue()) {
			ExplanationToggle toggle = new ExplanationToggle(expandedState, progress);
			scope.item(null, null, new ColorSpec(940929755, toggle, true));
		}
		// Exactly the opposite condition of the toggle, so toggle and panel never appear together
		// when feedback is shown.
		if (showFeedback && (((ExamUiState) uiState.getValue()).autoShowExplanation || (Boolean) expandedState.getValue())) {
			ExplanationPanel panel = new ExplanationPanel(attempt, progress, question, primaryColor, secondaryColor, uiState);
			scope.item(null, null, new ColorSpec(-349722054, panel, true));
		}
		if (showFeedback) {
			QuestionInfoContent info = new QuestionInfoContent(question, questionContent, attempt, progress);
			scope.item(null, null, new ColorSpec(-1640373863, info, true));
		}
		// Footer is added last regardless of state, so it always ends the list.
		scope.item(null, null, QuestionScreenSingletons.FOOTER);
		return KotlinUnit.INSTANCE;
	}
}
