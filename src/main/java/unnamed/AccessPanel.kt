package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.domain.model.QBank
import com.example.domain.model.qbank.QBankCatalogItem
import kotlinx.coroutines.launch

/*
 * The practice tab (route "practice"): the top bar (ComposeContentLambda 1) and
 * practice card (ComposeBlock 1), whose start opens the test set-up only with access (see
 * PracticeEntrySwitch), the medical library, each reference library, the installed banks, and the
 * catalogue (DownloadComposablesKt.CatalogContent) once it is opened.
 */
object AccessPanel {
    /**
     * Shows the practice tab in [composer]. [onOpen] gets the route of a practice entry,
     * [onOpenMedicalLibrary] opens the medical library and [onOpenReferenceLibrary] gets the id of
     * a reference library. [modifier] defaults to none; the two further arguments are passed as
     * null by the route and are not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        onOpen: Function1<*, *>,
        onOpenMedicalLibrary: Callback<*>,
        onOpenReferenceLibrary: Function1<*, *>,
        modifier: Modifier?,
        unused1: Any?,
        unused2: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val open = onOpen as (String) -> Any?
        val openLibrary = onOpenReferenceLibrary as (String) -> Any?
        val content: @Composable () -> Unit = {
            PracticePanel(
                onOpen = { route -> open(route) },
                onOpenMedicalLibrary = { onOpenMedicalLibrary.invoke() },
                onOpenReferenceLibrary = { id -> openLibrary(id) },
                modifier = modifier ?: Modifier,
            )
        }
        // A composable lambda runs as a (Composer, Int) function.
        (content as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun PracticePanel(
    onOpen: (String) -> Unit,
    onOpenMedicalLibrary: () -> Unit,
    onOpenReferenceLibrary: (String) -> Unit,
    modifier: Modifier,
    holder: ItemListHolder = viewModel(),
    listViewModel: QBankListViewModel = viewModel(),
) {
    val state by holder.uiState.collectAsState()
    if (state.isCatalogOpen) {
        // A removal asked for in the catalogue is confirmed over it.
        Box(modifier.fillMaxSize()) {
            QBankCatalogue(onOpenBank = { id -> onOpen("test_setup?qbankId=$id") }, holder = holder)
            state.qbankForDeleteDialog?.let { card ->
                Column(Modifier.align(Alignment.BottomCenter).background(MaterialTheme.colorScheme.surface).padding(20.dp)) { RemoveConfirm(card, holder) }
            }
        }
        return
    }
    Column(modifier.fillMaxSize()) {
        // The practice top bar (ComposeContentLambda 1): "Practice", "Choose an
        // installed QBank", the catalogue's browse icon (browse_qbank_catalog_button) and "Refresh
        // QBanks" (ComposeScreenLambda 1), which reloads the bank list.
        val listState = listViewModel.state.collectAsState()
        (ComposeContentLambda(holder, listViewModel, listState, 1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp)) {
            PracticeCard(onOpen)
            Spacer(Modifier.height(12.dp))
            PanelEntry("Medical library", "practice_medical_library", onOpenMedicalLibrary)
            Spacer(Modifier.height(20.dp))
            Text("Reference libraries", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            for (library in LibraryInfo.libraries) {
                PanelEntry(library.title, "practice_library_" + library.id) { onOpenReferenceLibrary(library.id) }
            }
            Spacer(Modifier.height(20.dp))
            InstalledQBanks(onOpenBank = { id -> onOpen("test_setup?qbankId=$id") })
            Spacer(Modifier.height(20.dp))
            CatalogueCard(state.summary.totalBanks) { holder.openCatalog() }
        }
    }
}

/**
 * The practice card (ComposeBlock 1): "Ready for your next test?" with its "Start
 * Practice" button, which opens the practice set-up, or, while a session is active (the solver
 * repository's preview), the session's progress with its "Resume" button, which opens it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun PracticeCard(onOpen: (String) -> Unit) {
    val solver = ServiceLocator.instance?.getBillingClient()
    val preview by remember(solver) { solver?.activePreviewFlow() ?: flowOf(null) }.collectAsState(null)
    val current = preview
    val open: () -> Unit = { if (current == null) onOpen("practice_setup") else onOpen("exam_session/${current.sessionId}") }
    Card(Modifier.fillMaxWidth()) {
        (ComposeBlock(1, current, open) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}

/**
 * The card that opens the catalogue: the QBank summary (QBankSummaryContent: "N
 * downloaded QBanks", "Medical Library" once its package is installed, and the open chevron),
 * titled as the catalogue screen it opens ("Download catalogue").
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun CatalogueCard(downloadedCount: Int, onOpenCatalogue: () -> Unit) {
    val medical by (LibraryPackageManager.packageRepository as StateFlow<LibraryDownloadState>).collectAsState()
    CloseUtils.clickableCard(
        Modifier.fillMaxWidth(), 0L, 0L, Callback { onOpenCatalogue() },
        ComposableLambdas.remember(-1446914394, QBankSummaryContent("Download catalogue", downloadedCount, medical.installed), currentComposer),
        currentComposer, 24582, 6,
    )
}

/**
 * The question banks on the device (the question bank view model's cards): each opens into a test
 * of its own, and an installed one is removed from the device after a confirmation.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun InstalledQBanks(onOpenBank: (String) -> Unit, holder: ItemListHolder = viewModel()) {
    val state by holder.uiState.collectAsState()
    Text("Installed question banks", style = MaterialTheme.typography.titleMedium)
    for (card in state.installedQBanks.filterIsInstance<InstalledQBankCardUiModel>()) {
        Spacer(Modifier.height(8.dp))
        // The bank row pieces (BankItemContent): 1 the "N questions • Installed"
        // label, 0 the manage icon, here of the button that asks to remove the bank.
        val bank = QBank(card.qbankId, card.title, card.examType, card.version, card.description, card.questionCount)
        Row(
            Modifier.fillMaxWidth().testTag("installed_open_" + card.qbankId).clickable { ActionLambda(holder, card, onOpenBank, 5).invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(card.title, style = MaterialTheme.typography.titleSmall)
                (BankItemContent(bank, 1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
            if (card.isRemovable) IconButton(onClick = { StateCallback(holder, card, 1).invoke() }, modifier = Modifier.testTag("installed_remove_" + card.qbankId)) {
                (BankItemContent(bank, 0) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
    state.qbankForDeleteDialog?.let { card -> RemoveConfirm(card, holder) }
    state.userFeedbackMessage?.let { Text(it) }
}

@Composable
private fun RemoveConfirm(card: InstalledQBankCardUiModel, holder: ItemListHolder) {
    Text("Remove ${card.title} from this device?")
    // The confirm button (ScreenLambda 4): "Delete", confirm_delete_qbank_button.
    ScreenLambda(ActionDispatcher(holder, card), 4, 0.toByte()).invoke(currentComposer, 0)
    PanelEntry("Keep", "installed_remove_dismiss") { holder.dismissDeleteDialog() }
}

/**
 * The question bank catalogue, once opened (ItemListHolder.openCatalog): the
 * catalogue screen (DownloadComposablesKt.CatalogContent, drawing CatalogueScreenContent) on the
 * view model's state. Its back and close go through CatalogActionLambda 2 (the catalogue closed,
 * its search and path cleared), its refresh and retry through CatalogActionLambda 3 (the catalogue
 * loaded); a catalogue bank's start is its download (QueryItemsRefresher, the view model's
 * refreshSync), an installed bank's opens its test set-up through [onOpenBank].
 */
@Composable
private fun QBankCatalogue(onOpenBank: (String) -> Unit, holder: ItemListHolder) {
    val state by holder.uiState.collectAsState()
    val colors = MaterialTheme.colorScheme
    val onStart: (Any?) -> Any? = { bank ->
        when (bank) {
            is InstalledQBankCardUiModel -> onOpenBank(bank.qbankId)
            is QBankCatalogItem -> holder.viewModelScope.launch { QueryItemsRefresher(holder, bank.qbankId, null, 0).invoke(this) }
        }
    }
    DownloadComposablesKt.CatalogContent(
        state, CatalogActionLambda(holder, 2), CatalogActionLambda(holder, 3),
        { tab: Any? -> holder.onMode(tab as CatalogTab) }, { query: Any? -> holder.onCatalogSearch(query as String) },
        { name: Any? -> holder.openCatalogFolder(name as String) },
        { path: Any? -> holder.openCatalogPath((path as List<*>).map { it as String }) },
        // The removal asks for an installed bank; a catalogue bank's download has no cancel (the
        // downloader has none), so its cancel button does nothing.
        onStart, { card: Any? -> (card as? InstalledQBankCardUiModel)?.let { StateCallback(holder, it, 1).invoke() } },
        { card: Any? -> holder.onPrimaryAction(card as InstalledQBankCardUiModel) },
        colors.primary.value.toLong(), colors.onSurface.value.toLong(), colors.onSurfaceVariant.value.toLong(),
        colors.surface.value.toLong(), colors.surfaceVariant.value.toLong(), false, currentComposer, 0,
    )
}

@Composable
private fun PanelEntry(label: String, tag: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(tag)) {
        Text(label)
    }
}
