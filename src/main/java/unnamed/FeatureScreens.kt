@file:JvmName("FeatureScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.EmediciFilterGroup
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestTaxonomyOption
import com.example.domain.model.groupTestSystems

/**
 * The stats/{qbankId} route: the breakdown of one installed question bank. The view model reads
 * qbankId from the route's saved state and loads the breakdown; while it loads a spinner shows,
 * a failed load shows its message, and a loaded report is listed by DispatchingFunction case 8
 * (the Overview / Subjects / Systems tabs, then the section the selected tab picks). A null view
 * model takes the one of the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showWithCallback(onBack: Callback<*>, modifier: Modifier?, model: QuestionBankViewModel?) {
    val bank = model ?: viewModel<QuestionBankViewModel>()
    val state by bank.stateFlow.collectAsState()
    val bankState = state as QuestionBankState
    // The selected tab: 0 Overview, 1 Subjects, 2 Systems.
    val selectedTab: MutableState<Int> = remember { mutableStateOf(0) }
    val report = bankState.report
    Scaffold(
        modifier = (modifier ?: Modifier).testTag("qbank_stats_screen"),
        topBar = {
            TopAppBar(
                title = { Text(report?.displayName ?: "") },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
            )
        },
    ) { padding ->
        when {
            bankState.isLoading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            report == null -> Box(Modifier.fillMaxSize().padding(padding).padding(24.dp), contentAlignment = Alignment.Center) {
                Text(bankState.errorMessage ?: "")
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                DispatchingFunction(8, report, selectedTab).invoke(this)
            }
        }
    }
}

/**
 * The stats tab: the installed question banks, each with its title, how many of its questions
 * have been answered and the share answered correctly; a tap hands the bank's id to onOpenStats,
 * which opens stats/{qbankId}. While the banks load a spinner shows, and a failed load shows its
 * message. A null view model takes the one of the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showWithAction(onOpenStats: Function1<*, *>, modifier: Modifier?, holder: ItemListHolder?) {
    val banks = holder ?: viewModel<ItemListHolder>()
    val state by banks.uiState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val openStats = onOpenStats as Function1<String, Any?>
    val installed = state.installedQBanks.filterIsInstance<InstalledQBankCardUiModel>()
    Scaffold(
        modifier = (modifier ?: Modifier).testTag("stats_screen"),
        topBar = { TopAppBar(title = { Text("Stats") }) },
    ) { padding ->
        when {
            state.isLoading && installed.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            installed.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding).padding(24.dp), contentAlignment = Alignment.Center) {
                Text(state.errorMessage ?: "")
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(installed, key = { it.qbankId }) { bank ->
                    Card(onClick = { openStats.invoke(bank.qbankId) }, modifier = Modifier.testTag("stats_qbank_" + bank.qbankId)) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(bank.title)
                            Text("${bank.completedQuestions} / ${bank.questionCount} answered")
                            Text("${bank.accuracyPercentage}% correct")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The practice_setup route: a practice session set up from the filter catalogue of every installed
 * question bank (no bank is preselected, unlike test_setup?qbankId=). The pieces are those of the
 * test set-up screen: the set-up top bar (ComposeBlock kind 13, back through onBack), the filter
 * rows (SetupContent), the start bar (BottomBarContent kind 0, which hands the new session's id to
 * onStart) and the filter sheets, each shown while the view model's state has it open. Messages and
 * errors of the view model show in a snackbar. A null view model takes the one of the current
 * ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showWithCallbackAndAction(onBack: Callback<*>, onStart: Function1<*, *>, modifier: Modifier?, model: BrowseViewModel?) {
    val setup = model ?: viewModel<BrowseViewModel>()
    @Suppress("UNCHECKED_CAST")
    val stateHolder = setup.state.collectAsState() as State<Any?>
    val state = stateHolder.value as TestSetupUiState
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(state.userMessage) {
        state.userMessage?.let { snackbarHostState.showSnackbar(it) }
    }
    LaunchedEffect(state.errorMessage) {
        state.errorMessage?.let { snackbarHostState.showSnackbar(it) }
    }
    Scaffold(
        modifier = (modifier ?: Modifier).fillMaxSize().testTag("practice_setup_screen"),
        topBar = { ComposeBlock(onBack, setup, 13).invoke(currentComposer, 0) },
        bottomBar = { BottomBarContent(setup, onStart, stateHolder, 0).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        SetupContent(stateHolder, setup, onStart).invoke(padding, currentComposer, 0)
    }
    SetupSheets(setup, state)
}

/** The filter sheets of the set-up screen, each composed only while the state has it open. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SetupSheets(setup: BrowseViewModel, state: TestSetupUiState) {
    if (state.isSubjectSheetOpen) {
        FilterSheets.optionsSheet(
            state.availableSubjects as List<TestTaxonomyOption>, state.selectedSubjects as List<TestTaxonomyOption>,
            rememberModalBottomSheetState(), { ViewModelAction(setup, 2).invoke() }, { ViewModelSelection(setup, 0).invoke(it) },
        )
    }
    if (state.isSystemSheetOpen) {
        val groups = remember(state.availableSystems, state.selectedQBankId) {
            groupTestSystems(state.availableSystems as List<TestTaxonomyOption>, TaxonomyFilter.fromKey(state.selectedQBankId))
        }
        FilterSheets.testSystemSheet(
            groups, state.selectedSystems as List<TestTaxonomyOption>,
            rememberModalBottomSheetState(), { ViewModelAction(setup, 3).invoke() }, { ViewModelSelection(setup, 1).invoke(it) },
        )
    }
    if (state.isTopicSheetOpen) {
        FilterSheets.choicesSheet(
            state.availableTopics as List<TestTaxonomyOption>, state.selectedTopics as List<TestTaxonomyOption>,
            state.isEmediciClinicalMedicine(), rememberModalBottomSheetState(),
            { ViewModelAction(setup, 4).invoke() }, { ViewModelSelection(setup, 2).invoke(it) },
        )
    }
    val group = (state.emediciRichGroups as List<EmediciFilterGroup>).firstOrNull { it.key == state.openRichGroupKey }
    if (group != null) {
        val selected = (state.selectedRichFilters[group.key] as List<*>?) ?: emptyList<Any?>()
        FilterSheets.filterGroupSheet(
            group, selected, group.key == "25" && state.paediatricAll, state.paediatricQuestionCount,
            rememberModalBottomSheetState(), { ViewModelAction(setup, 12).invoke() },
            { keys, all -> ComposeBlock(14, setup, group).invoke(keys, all) },
        )
    }
    if (state.isStatusSheetOpen) {
        FilterSheets.questionStatusSheet(
            state.selectedQuestionStatus, rememberModalBottomSheetState(), { ViewModelAction(setup, 0).invoke() },
            { status: QuestionStatus -> DispatchingFunction2(1, setup, BrowseViewModel::class.java, "selectQuestionStatus", "selectQuestionStatus(Lcom/example/domain/model/QuestionStatus;)V", 0, 27).invoke(status) },
        )
    }
    if (state.isCorrectAnswerSheetOpen) {
        SelectionAction.correctAnswerSheet(
            state.correctAnswerSearchQuery ?: "", state.correctAnswerSuggestions as List<CorrectAnswerSuggestion>,
            state.selectedCorrectAnswer, state.isCorrectAnswerSearchLoading, rememberModalBottomSheetState(),
            { query: String -> DispatchingFunction2(1, setup, BrowseViewModel::class.java, "updateCorrectAnswerSearch", "updateCorrectAnswerSearch(Ljava/lang/String;)V", 0, 28).invoke(query) },
            { answer: CorrectAnswerSuggestion? -> DispatchingFunction2(1, setup, BrowseViewModel::class.java, "selectCorrectAnswer", "selectCorrectAnswer(Lcom/example/domain/model/CorrectAnswerSuggestion;)V", 0, 29).invoke(answer) },
            { ViewModelAction(setup, 1).invoke() },
        )
    }
}
