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
 * The practice_setup route: the first commit's test set-up screen
 * (ComposeTestSetupHelpers.renderTestSetupScreen) with no bank preselected, unlike
 * test_setup?qbankId=; the route passes no modifier and no view model, so the screen takes the
 * view model of the current ViewModelStoreOwner.
 */
@Composable
fun showWithCallbackAndAction(onBack: Callback<*>, onStart: Function1<*, *>, modifier: Modifier?, model: BrowseViewModel?) {
    ComposeTestSetupHelpers.renderTestSetupScreen(onBack, onStart, modifier, "", model, currentComposer, 0)
}
