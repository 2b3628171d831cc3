/*
 * Bundles several UI actions into one Callback, and classId picks which branch invoke runs. Each
 * branch reads its inputs from three untyped slots, target, state and extra. Depending on the
 * branch it resets bookmark state, copies the current exam question to the clipboard, dismisses
 * the keyboard, refreshes an installed question bank, starts a session deletion, selects every
 * option of a filter group, or hands the chosen filter keys to a listener. Branches read
 * MutableState values when invoked, so they act on the latest state rather than the state at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;

import com.example.domain.model.ActiveSessionPreview;
import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.EmediciFilterOption;
import com.example.domain.model.Option;
import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.QuestionContent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class ActionLambda implements Callback {
    /**
     * Picks the branch in invoke. Any value other than 1, 2, 4, 5, 6 or 7 falls through to the
     * default branch.
     */
    public final int classId;
    /**
     * Each branch casts these slots to the types it expects, so a slot of the wrong type throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final Object state;
    public final Object extra;

    /**
     * This constructor stores the second argument in state and the third in extra.
     */
    public ActionLambda(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.target = obj;
        this.state = mutableState;
        this.extra = mutableState2;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        Object target = this.target;
        switch (this.classId) {
            case 1:
                BookmarkSource bookmarkSource = (BookmarkSource) target;
                Callback callback = (Callback) extra;
                // A non-null selected bank takes the reset path. The callback in extra runs only
                // when no bank is selected.
                if (((BookmarksUiState) ((MutableState) state).getValue()).selectedBank != null) {
                    bookmarkSource.resetState();
                } else {
                    callback.invoke();
                }
                return unit;
            case 2:
                // Copies the visible question to the clipboard; answers and explanations only once revealed
                ClipboardManager coroutineScopeHolder = (ClipboardManager) target;
                QuestionSolverViewModel questionSolverViewModel = (QuestionSolverViewModel) extra;
                MutableState examState = (MutableState) state;
                Question question = ((ExamUiState) examState.getValue()).currentQuestion;
                if (question != null) {
                    // Answers are shown while reviewing or once the current attempt is submitted.
                    // An unsubmitted attempt outside review hides them.
                    boolean showAnswers = true;
                    if (!((ExamUiState) examState.getValue()).isReviewing
                            && !((ExamUiState) examState.getValue()).currentAttempt.isSubmitted()) {
                        showAnswers = false;
                    }
                    QuestionAttempt questionAttempt = ((ExamUiState) examState.getValue()).currentAttempt;
                    QuestionContent questionContent = question.getContent();
                    // Questions without stored content get content built from their own fields, so
                    // the extraction below always has blocks to read.
                    if (questionContent == null) {
                        questionContent = QuestionContentBuilder.buildQuestionContent(question);
                    }
                    StringBuilder sb = new StringBuilder("Question\n");
                    String questionText = BlockTextExtractor.extractText(questionContent.getQuestionBlocks());
                    // Falls back to the raw stem when the question blocks yield only blank text.
                    sb.append(TextUtils2.isBlank(questionText) ? question.getStem() : questionText);
                    sb.append("\n\nAnswer Choices\n");
                    int index = 0;
                    for (Object item : question.getOptions()) {
                        int nextIndex = index + 1;
                        // The index turns negative only after wrapping past Integer.MAX_VALUE, and
                        // that raises an overflow error instead of producing a bad label.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        Option option = (Option) item;
                        String label = OptionLabels.labelFor(index);
                        String optionText = BlockTextExtractor.extractText(option.getContentBlocks());
                        // Options whose blocks give blank text fall back to their plain text
                        // field.
                        if (TextUtils2.isBlank(optionText)) {
                            optionText = OptionLabels.plainText(option.getText());
                        }
                        sb.append(label + ". " + optionText);
                        if (showAnswers) {
                            ListBuilder listBuilder = ListFactory.createListBuilder();
                            // An option counts as correct if its id is in the list of correct ids
                            // or equals the single correct id, so both forms of answer key are
                            // tagged.
                            if (question.getCorrectOptionIds().contains(option.getId())
                                    || EqualityUtil.areEqual(question.getCorrectOptionId(), option.getId())) {
                                listBuilder.add("Correct");
                            }
                            if (EqualityUtil.areEqual(questionAttempt.getSelectedOptionId(), option.getId())) {
                                listBuilder.add("Your answer");
                            }
                            ListBuilder tags = ListFactory.build(listBuilder);
                            // A suffix is added only when a tag exists. An option that is both
                            // correct and selected gets " [Correct, Your answer]", and one that is
                            // neither gets nothing.
                            if (!tags.isEmpty()) {
                                sb.append(" [" + JoinUtils.joinToString(tags, ", ", null, null, null, 62) + "]");
                            }
                        }
                        sb.append('\n');
                        index = nextIndex;
                    }
                    if (showAnswers) {
                        FormattedText educationalObjective = questionContent.getEducationalObjective();
                        // A blank objective is treated as absent, so no empty heading is written.
                        if (educationalObjective != null && educationalObjective.isBlank()) {
                            educationalObjective = null;
                        }
                        if (educationalObjective != null) {
                            sb.append("\nEducational Objective\n");
                            sb.append(educationalObjective.getRawText());
                            sb.append('\n');
                        }
                        String explanation = BlockTextExtractor.extractText(questionContent.getExplanationBlocks());
                        // Falls back to the question's plain explanation when the blocks give
                        // blank text. If both are blank, the section is skipped.
                        if (TextUtils2.isBlank(explanation)) {
                            explanation = question.getExplanation();
                        }
                        if (!TextUtils2.isBlank(explanation)) {
                            sb.append("\nClinical Explanation\n");
                            sb.append(explanation);
                            sb.append('\n');
                        }
                    }
                    // Trimming removes the trailing newline left by the last option or section.
                    String copiedText = TextUtils2.trim(sb.toString()).toString();
                    AnnotatedString annotatedText = new AnnotatedString(copiedText, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    // Writes plain text with no span styles to the clipboard.
                    coroutineScopeHolder.setText(annotatedText);
                    MutableStateFlow mutableStateFlowImpl6 = questionSolverViewModel.getState();
                    // Publishes a copy of the current ExamUiState carrying the "Visible MCQ
                    // copied" message. This happens only after the clipboard write.
                    mutableStateFlowImpl6.setValue(
                            ExamUiState.copy((ExamUiState) mutableStateFlowImpl6.getValue(), false, null, null, 0, 0, null, null, null, 0.0f, false,
                            false, 0, false, null, 0, 0, false, false, false, false, false, null, null, null, null,
                            null, null, null, 0L, "Visible MCQ copied", null, -1, 2));
                }
                return unit;
            case 4:
                SoftwareKeyboardController stateListener = (SoftwareKeyboardController) target;
                FocusManager focusNode = (FocusManager) extra;
                Callback callback3 = (Callback) state;
                // The keyboard controller may be null. Focus is still cleared and the callback
                // still runs.
                if (stateListener != null) {
                    stateListener.hide();
                }
                // Focus is cleared before the callback, so the callback runs with no focused
                // field.
                focusNode.clearFocus(false);
                callback3.invoke();
                return unit;
            case 5:
                ItemListHolder itemListHolder = (ItemListHolder) target;
                InstalledQBankCardUiModel installedQBankCardUiModel = (InstalledQBankCardUiModel) extra;
                Function1 function12 = (Function1) state;
                // Refreshes the holder first, then launches QueryItemsRefresher in the holder's
                // own scope for this bank.
                itemListHolder.refresh();
                String qbankId = installedQBankCardUiModel.qbankId;
                // Forces a NullPointerException on a null id before any coroutine is launched.
                qbankId.getClass();
                ContextRunner.launch(DelayUtils.scopeOf(itemListHolder), null, new QueryItemsRefresher(itemListHolder, qbankId, null, 1), 3);
                // The listener is called right after launch returns, without waiting for the
                // refresh coroutine to finish.
                function12.invoke(installedQBankCardUiModel.qbankId);
                return unit;
            case 6:
                DeletedStateViewModel deletedStateViewModel = (DeletedStateViewModel) target;
                SessionSummary sessionSummary = (SessionSummary) extra;
                ((MutableState) state).setValue(null);
                long id = sessionSummary.getId();
                // Deletion starts only when no pending id is recorded, so repeated taps while one
                // deletion is in flight start nothing.
                if (((DeletedState) deletedStateViewModel.state.getValue()).pendingId == null) {
                    ContextRunner.launch(DelayUtils.scopeOf(deletedStateViewModel), null, new DeletedStateCoroutine(deletedStateViewModel, id, null), 3);
                }
                return unit;
            case 7:
                Iterable options = ((EmediciFilterGroup) target).getOptions();
                // The insertion-ordered set keeps the group's option order and collapses duplicate
                // keys into one entry.
                Collection linkedHashSet = new LinkedHashSet();
                for (EmediciFilterOption filterOption : (Iterable<EmediciFilterOption>) options) {
                    linkedHashSet.add(filterOption.getKey());
                }
                ((MutableState) state).setValue(linkedHashSet);
                ((MutableState) extra).setValue(Boolean.FALSE);
                return unit;
            default:
                Function2 function2 = (Function2) target;
                // Copies the selected keys into a list in the set's iteration order.
                List list = CollectionsKt.toList((LinkedHashSet) ((MutableState) state).getValue());
                Boolean value = (Boolean) ((MutableState) extra).getValue();
                // Unboxing throws a NullPointerException if the flag state holds null, before the
                // listener is called.
                value.booleanValue();
                function2.invoke(list, value);
                return unit;
        }
    }

    /**
     * This constructor stores the second argument in extra and the third in state, the reverse of
     * the MutableState constructor, so callers must match the slot each branch reads.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.target = obj;
        this.extra = obj2;
        this.state = obj3;
    }
}
