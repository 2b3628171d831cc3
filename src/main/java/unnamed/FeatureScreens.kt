@file:JvmName("FeatureScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.runtime.currentComposer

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
    val bankState = state as QbankStatsState
    // The selected tab: 0 Overview, 1 Subjects, 2 Systems.
    val selectedTab: MutableState<Int> = remember { mutableStateOf(0) }
    val report = bankState.statistics.firstOrNull()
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
 * The stats tab: the "By QBank" header (ContentSwitchLambda 21), then one progress
 * row (SessionScreenContent 7) for each downloaded bank (isRemovable: not the bundled one, whose
 * breakdown reads installed packages only) with answered questions, whose tap hands
 * the bank's id to onOpenStats, which opens stats/{qbankId}; with none, once the banks are
 * loaded, the empty state (ContentSwitchLambda 23). The view model outlives the tab, so the banks
 * are reloaded each time the tab is shown. A null view model takes the one of the current
 * ViewModelStoreOwner.
 */
@Composable
fun showWithAction(onOpenStats: Function1<*, *>, modifier: Modifier?, holder: ItemListHolder?) {
    val banks = holder ?: viewModel<ItemListHolder>()
    val state by banks.uiState.collectAsState()
    LaunchedEffect(banks) { banks.refresh() }
    @Suppress("UNCHECKED_CAST")
    val openStats = onOpenStats as Function1<String, Any?>
    val answered = state.installedQBanks.filterIsInstance<InstalledQBankCardUiModel>().filter { it.isRemovable && it.completedQuestions > 0 }
    LazyColumn(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { ContentSwitchLambda(21).invoke(this, currentComposer, 0) }
        if (answered.isEmpty() && !state.isLoading) item {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                ContentSwitchLambda(23).invoke(this, currentComposer, 0)
            }
        }
        items(answered, key = { it.qbankId }) { bank ->
            Card(onClick = { openStats.invoke(bank.qbankId) }) {
                Column(Modifier.padding(16.dp)) {
                    val progress = ProgressSummary(bank.title, bank.completedQuestions, bank.questionCount, bank.correctQuestions, bank.completedQuestions - bank.correctQuestions)
                    SessionScreenContent(7, progress).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The practice_setup route: the test set-up screen
 * (ComposeTestSetupHelpers.renderTestSetupScreen) with no bank preselected, unlike
 * test_setup?qbankId=; the route passes no modifier and no view model, so the screen takes the
 * view model of the current ViewModelStoreOwner.
 */
@Composable
fun showWithCallbackAndAction(onBack: Callback<*>, onStart: Function1<*, *>, modifier: Modifier?, model: BrowseViewModel?) {
    ComposeTestSetupHelpers.renderTestSetupScreen(onBack, onStart, modifier, "", model, currentComposer, 0)
}
