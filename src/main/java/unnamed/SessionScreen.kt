@file:JvmName("SessionScreen")

package unnamed

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.domain.model.QuestionStatus

/**
 * The exam_session/{sessionId} and bookmark_solve/{sessionId} routes: one question of a stored
 * session at a time. The view model loads the session; the top bar is TimerHeaderContent (position,
 * mark, timer, navigator and text-size actions), the body is QuestionScreenContent's list (stem,
 * options, explanation, question info), and a finished session shows its summary
 * (SessionScreenContent kind 1) with its counts (kind 7). The bottom bar moves through the session
 * with QuizActionRunnable's previous/submit/skip/next actions. The navigator sheet is QuestionNavigatorContent, and the exit
 * and finish confirmations take their bodies from ComposeBlock (kinds 2 and 3), ComposeLambda2 kind 1
 * and SessionScreenContent2 kind 5.
 *
 * ephemeral is set for bookmark solving: such a session is left with onBack once finished, while an
 * exam session goes on to onFinished (the session history) when one is given. A null listener lists
 * each option as its own item. A null view model takes the one of the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(
    sessionId: Long,
    onBack: Callback<*>,
    ephemeral: Boolean = false,
    onFinished: Callback<*>? = null,
    modifier: Modifier? = null,
    model: QuestionSolverViewModel? = null,
    listener: QuestionListener? = null,
    callbacks: ScreenCallbacks? = null,
    onOptionAction: Function4<*, *, *, *, *>? = null,
) {
    val solver = model ?: viewModel<QuestionSolverViewModel>()
    LaunchedEffect(sessionId) {
        solver.loadSession(sessionId)
    }
    // Leaving the screen pauses the open session, coming back resumes it (the solver's phase).
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { solver.setPhase(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_START) { solver.setPhase(1) }
    // collectAsState hands back the MutableState of produceState; the pieces read it as one.
    @Suppress("UNCHECKED_CAST")
    val stateHolder = solver.state.collectAsState() as MutableState<ExamUiState>
    val state = stateHolder.value
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val clipboard = LocalClipboardManager.current
    // Whether the explanation of the current question has been opened by hand.
    val expanded: MutableState<Boolean> = remember(state.currentQuestion?.id) { mutableStateOf(false) }
    val onDone = remember(onBack, onFinished, ephemeral) {
        object : Callback<Unit> {
            override fun invoke() {
                if (ephemeral || onFinished == null) onBack.invoke() else onFinished.invoke()
            }
        }
    }
    // A one-question session ended is deleted (isEphemeralSessionDiscarded): the screen is left, as
    // "Save for Later" leaves it.
    LaunchedEffect(state.isEphemeralSessionDiscarded) {
        if (state.isEphemeralSessionDiscarded) onBack.invoke()
    }
    // Back while the session is open asks first (the exit confirmation); a finished session is
    // left as any other screen.
    BackHandler(enabled = !state.isSessionCompleted) {
        QuizActionRunnable(solver, 0).invoke()
    }
    Scaffold(
        modifier = (modifier ?: Modifier).testTag("session_screen"),
        topBar = {
            TimerHeaderContent(
                solver, state.showStatusBarDuringQuestions, isLandscape, onBack, stateHolder, clipboard, onDone,
            ).invoke(currentComposer, 0)
        },
        bottomBar = {
            if (!state.isLoading && state.currentQuestion != null && (!state.isSessionCompleted || state.isReviewing)) {
                BottomAppBar {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        TextButton(onClick = { QuizActionRunnable(solver, 8).invoke() }) { Text("Previous") }
                        if (!state.currentAttempt.isSubmitted && !state.isReviewing) {
                            TextButton(onClick = { QuizActionRunnable(solver, 10).invoke() }) { Text("Skip") }
                            TextButton(onClick = { QuizActionRunnable(solver, 9).invoke() }) { Text("Submit") }
                        }
                        TextButton(onClick = { QuizActionRunnable(solver, 11).invoke() }) { Text("Next") }
                    }
                }
            }
        },
    ) { padding ->
        val question = state.currentQuestion
        val session = state.session
        when {
            state.isSessionCompleted && session != null && !state.isReviewing -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                item { SessionScreenContent(1, session).invoke(this, currentComposer, 0) }
                // The session's counts (SessionScreenContent kind 7): answered of total, correct,
                // incorrect and accuracy, with the questions left unanswered below.
                item {
                    val submitted = session.attempts.values.filter { it.isSubmitted }
                    val correct = submitted.count { it.isCorrect }
                    val total = session.questionIds.size
                    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("session_summary_counts")) {
                        SessionScreenContent(7, ProgressSummary("Results", submitted.size, total, correct, submitted.size - correct)).invoke(this, currentComposer, 0)
                        Text("${(total - submitted.size).coerceAtLeast(0)} omitted")
                    }
                }
                // The summary's review actions (SliceRenderer's labels): the finished session again,
                // only its incorrect, omitted or marked questions.
                item {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        for ((label, filter) in listOf(22 to QuestionStatus.INCORRECT, 23 to QuestionStatus.UNANSWERED, 24 to QuestionStatus.MARKED)) {
                            TextButton(onClick = { review(solver, session.id, filter) }) { SliceRenderer(label).invoke(this, currentComposer, 0) }
                        }
                    }
                }
            }
            state.isLoading || question == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (state.isLoading) CircularProgressIndicator() else Text(state.errorMessage ?: state.userMessage ?: "")
            }
            else -> {
                val content = question.content ?: QuestionContentBuilder.buildQuestionContent(question)
                // Answers and the explanation stay hidden until the attempt is submitted, unless
                // the session is being reviewed.
                val showFeedback = state.currentAttempt.isSubmitted || state.isReviewing
                // Body text size and line height in sp, scaled by the chosen text size.
                val fontSize = TextUnits.pack(16f * state.textScaleFactor, 0x1_0000_0000L)
                val lineHeight = TextUnits.pack(24f * state.textScaleFactor, 0x1_0000_0000L)
                // The question's text can be marked: the highlight tool, and the solver's highlight
                // edit (HighlightUpdateLambda) for each finished mark.
                val tool = remember(solver) { DrawingTool() }
                val edits = remember(solver, tool) {
                    ResultKeyHolder { start, end, kind, regionId -> HighlightUpdateLambda(1, solver, tool).invoke(start, end, kind, regionId) }
                }
                CompositionLocalProvider(ToolLocals.localDrawingTool provides tool, ToolLocals.localResultKeyHolder provides edits) {
                    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                        QuestionScreenContent(
                            listener, question, showFeedback, 840f, isLandscape, content, fontSize,
                            lineHeight, stateHolder, content, state.currentAttempt, solver, callbacks,
                            onOptionAction, expanded,
                        ).invoke(this)
                    }
                }
            }
        }
    }
    if (state.isNavigatorOpen) {
        ModalBottomSheet(onDismissRequest = { QuizActionRunnable(solver, 1).invoke() }) {
            val answered = state.answeredQuestionCount
            QuestionNavigatorContent(
                state.navigationItems,
                { position: Int -> solver.goToQuestion(position) },
                QuizActionRunnable(solver, 1),
                !state.isSessionCompleted,
                object : Callback<Unit> {
                    override fun invoke() = solver.setFinishDialogVisible(true)
                },
                answered,
                (state.totalQuestions - answered).coerceAtLeast(0),
                state.markedQuestionCount,
            ).invoke(this, currentComposer, 0)
        }
    }
    if (state.isExitConfirmOpen) {
        AlertDialog(
            onDismissRequest = { QuizActionRunnable(solver, 3).invoke() },
            confirmButton = { ComposeLambda2(1, solver).invoke(currentComposer, 0) },
            text = { ComposeBlock(2, solver, onBack).invoke(currentComposer, 0) },
        )
    }
    if (state.isCompleteConfirmOpen) {
        AlertDialog(
            onDismissRequest = { QuizActionRunnable(solver, 14).invoke() },
            confirmButton = { ComposeBlock(3, solver, stateHolder).invoke(currentComposer, 0) },
            title = { SessionScreenContent2(5, stateHolder).invoke(currentComposer, 0) },
        )
    }
}

/** Opens the finished session again in review, on the questions of the status (the solver's review filter). */
private fun review(solver: QuestionSolverViewModel, sessionId: Long, filter: QuestionStatus) {
    solver.state.value = solver.state.value.copy(isReviewing = true, reviewFilter = filter, currentIndex = 0)
    solver.loadSession(sessionId)
}
