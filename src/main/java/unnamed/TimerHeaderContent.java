/*
 * Composable content lambda for a question screen's header, chosen from the current ExamUiState. A
 * completed session shows a single button that submits, and a loading state or a missing question
 * shows nothing. Otherwise a TimerHeader is built with the position, a mode label, a time text and
 * a time label, plus remembered callbacks bound to the view model. Each callback is cached in the
 * composer's remembered slots and rebuilt only when the inputs it captures change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import com.example.domain.model.QuestionSession;
import com.example.domain.model.SessionMode;
import com.example.domain.model.TimerState;

public final class TimerHeaderContent implements Function2 {
    public final boolean $isLandscape;
    public final boolean $showStatusBarDuringQuestions;
    public final Callback $onBack;
    public final ClipboardManager $scope;
    public final MutableState $stateHolder;
    public final Callback $onSubmit;
    public final QuestionSolverViewModel $viewModel;

    /**
     * The ClipboardManager parameter is stored as scope and passed to ActionLambda.
     */
    public TimerHeaderContent(QuestionSolverViewModel questionSolverViewModel, boolean z, boolean z2, Callback callback, MutableState mutableState, ClipboardManager coroutineScopeHolder, Callback callback2) {
        this.$viewModel = questionSolverViewModel;
        this.$showStatusBarDuringQuestions = z;
        this.$isLandscape = z2;
        this.$onBack = callback;
        this.$stateHolder = mutableState;
        this.$scope = coroutineScopeHolder;
        this.$onSubmit = callback2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The header is skipped only when the low two changed bits equal 2 and the composer allows
        // skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            ExamUiState examUiState = (ExamUiState) this.$stateHolder.getValue();
            // The three branches open distinct replace groups, so switching between them replaces
            // the group rather than reusing stale slots.
            if (examUiState.isSessionCompleted) {
                composer.startReplaceGroup(-706502023);
                ButtonsKt.Button(TypeCheckKt.completedTitle, null, ComposeLambdas.composableLambda(408486416, new TimerBarLambda(this.$onSubmit, 0, (byte) 0), composer), null, 0.0f, null, null, composer, 390, 250);
                composer.endReplaceGroup();
            } else if (examUiState.isLoading || examUiState.currentQuestion == null) {
                composer.startReplaceGroup(-715763769);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-706088080);
                // Elapsed seconds are collected as state here, before the mode and time text are
                // chosen.
                State stateCollectAsState = SnapshotStateKt.collectAsState(this.$viewModel.getElapsedSeconds(), null, composer, 0, 1);
                int i2 = examUiState.currentIndex;
                int i3 = examUiState.totalQuestions;
                boolean zIsMarked = examUiState.currentAttempt.isMarked();
                String mode;
                // Review mode wins. Otherwise the session mode's title is used, with Practice Mode
                // as the fallback when the session, its mode or the title is null.
                if (examUiState.isReviewing) {
                    mode = "Answer Review";
                } else {
                    QuestionSession session = examUiState.session;
                    SessionMode sessionMode = session != null ? session.getMode() : null;
                    mode = sessionMode != null ? sessionMode.getTitle() : null;
                    if (mode == null) {
                        mode = "Practice Mode";
                    }
                }
                // A timed exam outside review shows the preformatted remaining time. Every other
                // case formats the elapsed seconds, narrowed to int. For example, an untimed
                // session at 125 elapsed seconds passes 125 to formatDuration.
                String strM = (examUiState.isTimedExam() && !examUiState.isReviewing) ? examUiState.formattedTimeRemaining : CloseUtils.formatDuration((int) ((Number) stateCollectAsState.getValue()).longValue());
                // The label checks isTimedExam alone. A timed exam in review therefore keeps the
                // label Remaining exam time, while an untimed session that is submitted or in
                // review reads Study time, paused.
                String str = examUiState.isTimedExam() ? "Remaining exam time" : (examUiState.currentAttempt.isSubmitted() || examUiState.isReviewing) ? "Study time, paused" : "Study time";
                TimerState timerState = examUiState.timerState;
                float f = examUiState.textScaleFactor;
                boolean z = examUiState.showStatusBarDuringQuestions;
                boolean z2 = this.$isLandscape;
                boolean z3 = !z2;
                // The back callback captures the landscape flag, onBack and the view model, so a
                // change in any of these or an empty slot rebuilds it. The order of
                // rememberedValue calls must stay fixed because slots are matched by position.
                boolean zChanged = composer.changed(z2) | composer.changed(this.$onBack) | composer.changedInstance(this.$viewModel);
                Object objRememberedValue = composer.rememberedValue();
                Object coroutineNameKey = ComposerEmpty.INSTANCE;
                if (zChanged || objRememberedValue == coroutineNameKey) {
                    boolean z4 = this.$isLandscape;
                    objRememberedValue = new TimerCallback(0, this.$onBack, this.$viewModel, z4);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Callback callback = (Callback) objRememberedValue;
                boolean zChanged2 = composer.changedInstance(this.$viewModel);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == coroutineNameKey) {
                    // QuizActionRunnable entries 5, 6 and 7 are three separate actions selected by
                    // that integer. Each is rebuilt only when the view model instance changes.
                    objRememberedValue2 = new QuizActionRunnable(this.$viewModel, 5);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Callback callback2 = (Callback) objRememberedValue2;
                boolean zChanged3 = composer.changedInstance(this.$viewModel);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == coroutineNameKey) {
                    objRememberedValue3 = new QuizActionRunnable(this.$viewModel, 6);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Callback callback3 = (Callback) objRememberedValue3;
                boolean zChanged4 = composer.changedInstance(this.$viewModel);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == coroutineNameKey) {
                    objRememberedValue4 = new QuizActionRunnable(this.$viewModel, 7);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Callback callback4 = (Callback) objRememberedValue4;
                // This callback captures the scope, the view model and the state holder, so it is
                // rebuilt when any of the three changes.
                boolean zChanged5 = composer.changed(this.$stateHolder) | composer.changedInstance(this.$scope) | composer.changedInstance(this.$viewModel);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue5 == coroutineNameKey) {
                    objRememberedValue5 = new ActionLambda(this.$scope, this.$viewModel, this.$stateHolder, 2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Callback callback5 = (Callback) objRememberedValue5;
                boolean zChanged6 = composer.changedInstance(this.$viewModel);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue6 == coroutineNameKey) {
                    // Bound reference to the view model's updateTextScale, taking a float, used as
                    // the one-argument text-scale callback.
                    objRememberedValue6 = new FunctionReferenceAdapter(1, this.$viewModel, QuestionSolverViewModel.class, "updateTextScale", "updateTextScale(F)V", 0, 4);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 function1 = (Function1) ((ReferenceHolder) objRememberedValue6);
                boolean zChanged7 = composer.changedInstance(this.$viewModel);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue7 == coroutineNameKey) {
                    // Bound no-argument reference to commitTextScale, cast to a Callback at the
                    // call below.
                    objRememberedValue7 = new ReferenceAdapter(0, this.$viewModel, QuestionSolverViewModel.class, "commitTextScale", "commitTextScale()V", 0, 12);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                // Both the constructor's showStatusBarDuringQuestions and the UI state's copy are
                // passed, along with the landscape flag and its negation.
                ComposeLambdas.TimerHeader(i2, i3, zIsMarked, mode, strM, str, this.$showStatusBarDuringQuestions, timerState, f, z, z2, z3, callback, callback2, callback3, callback4, callback5, function1, (Callback) ((ReferenceHolder) objRememberedValue7), null, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
