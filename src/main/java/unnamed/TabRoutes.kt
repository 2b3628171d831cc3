package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import com.example.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.domain.model.SessionSummary
import com.example.domain.model.entitlement.EntitlementAccessType

/*
 * The tab routes that the tree holds no screen body for (home, session_history, profile): each
 * shows its title (the top bar on session_history and profile), the access status
 * card (LeaseStatusBlock), and the entries into the screens behind it.
 */

/**
 * What the access status card (LeaseStatusBlock) shows for the access manager's state: a granted
 * trial or licence is a lease of its kind (offline while the device is offline, when the granted
 * access kept on this device is what is used), a state that grants nothing says why.
 */
internal fun leaseStatus(state: Any?, online: Boolean): LeaseStatus = when (state) {
    is TrialState -> LeaseState(EntitlementAccessType.TRIAL, state.expiresAtMs, !online)
    is LicensedState -> LeaseState(EntitlementAccessType.fromString(state.tier), null, !online)
    is AccessState.ExpiredState -> ExpiredStatus.INSTANCE
    is AccessState.SignedOutState -> NoAccessStatus.INSTANCE
    is AccessState.ErrorState -> Unavailable(state.message)
    is AccessState.BannedState -> Unavailable("This account is blocked: ${state.reason}")
    is AccessState.SessionEndedState -> Unavailable("This device was signed out. Sign in again to continue.")
    else -> CheckingStatus.INSTANCE
}

/**
 * The access status card (IoUtils.renderStatus): LeaseStatusBlock on a card in the primary
 * colour; a lease's time remaining is counted from the time the card is first drawn.
 */
@Composable
fun LeaseStatusCard(status: LeaseStatus) {
    val lease = status as? LeaseState
    val now = remember(status) { mutableStateOf<Long?>(System.currentTimeMillis()) }
    Card(Modifier.fillMaxWidth().testTag("access_status")) {
        LeaseStatusBlock(lease, MaterialTheme.colorScheme.primary.value.toLong(), status, now).invoke(currentComposer, 0)
    }
}

/** The access status card (ComposeLambda2 kind 8) for the access state, online or not. */
@Composable
private fun AccessStatusLine(status: State<*>) {
    val online = ServiceLocator.instance?.getNetworkMonitor()?.connectivity?.isOnline?.collectAsState()
    ComposeLambda2(8, leaseStatus(status.value, online?.value ?: true)).invoke(currentComposer, 0)
}

@Composable
private fun TabScreen(title: String?, status: State<*>, topBar: ScreenLambda? = null, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // The top bar of the screen, where it has one (ScreenLambda).
        topBar?.invoke(currentComposer, 0)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp)) {
            if (title != null) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.height(6.dp))
            }
            AccessStatusLine(status)
            Spacer(Modifier.height(20.dp))
            content()
        }
    }
}

@Composable
private fun EntryButton(label: String, tag: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(tag)) {
        Text(label)
    }
}

/**
 * home: the home list (ArticleReaderContent's list layout, HomeScreenContent) under
 * its top bar (ComposeScreenLambda 3: home_refresh_icon, home_settings_icon) and the access line.
 * The list browses the catalogue by path: the folders under the current path, the banks and
 * reference libraries filed there, the favourite banks at the root and the Medical Library in
 * "Libraries". A bank opens the question banks (route qbank).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeRoute(navController: NavHostController, status: State<*>) {
    val home: HomeViewModel = viewModel()
    val banks: ItemListHolder = viewModel()
    // Both states are read as MutableState by the pieces.
    val homeState = remember { mutableStateOf(home.uiState.value) }
    LaunchedEffect(home) { home.uiState.collect { homeState.value = it } }
    val qbankState = remember { mutableStateOf(banks.uiState.value) }
    LaunchedEffect(banks) { banks.uiState.collect { qbankState.value = it } }
    @Suppress("UNCHECKED_CAST")
    val settings by remember { (ServiceLocator.instance?.getCacheManager() ?: StudySettingsSyncer()).settingsFlow() as Flow<AppSettings> }.collectAsState(AppSettings())
    val path = remember { mutableStateOf(emptyList<String>()) }
    val context = LocalContext.current
    // The Medical Library row's manage menu names the library by the signed-in user's id.
    val userId = remember { (ServiceLocator.instance?.getPreferences() as SupabaseAuthRepository?)?.getCurrentUser()?.id ?: "" }
    val all = homeState.value.qbanks
    val current = path.value
    val libraries = LibraryInfo.libraries.toSet()
    val medicalPath = listOf("Libraries")
    // Each folder under the current path, with how many banks and libraries it holds.
    val counts = LinkedHashMap<String, Int>()
    for (p in all.map { it.catalogPath } + libraries.map { it.path() } + listOf(medicalPath)) {
        if (p.size > current.size && p.subList(0, current.size) == current) counts.merge(p[current.size], 1) { a, b -> a + b }
    }
    val favorites = ArrayList(all.filter { it.qbankId in settings.favoriteQBankIds })
    val featured = ArrayList(all.filter { it.catalogPath == current })
    val openBank: (Any?) -> Any? = { navController.navigate("qbank") }
    val list = ArticleReaderContent(
        qbankState, favorites, null, banks, null, openBank, counts.keys.toList(), true, libraries, counts, featured,
        NavigationLambda(navController, 7), context, userId, RouteHandler(navController, 3), medicalPath, path, navController,
    )
    Scaffold(topBar = {
        TopAppBar(title = { Text("Home") }, actions = { ComposeScreenLambda(home, NavigationLambda(navController, 22), homeState).invoke(this, currentComposer, 0) })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                AccessStatusLine(status)
            }
            homeState.value.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            list.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/**
 * session_history: the saved tests (DeletedStateViewModel.sessions), each opened into
 * exam_session/{id} by its Resume / View Results button (SessionScreenContent kind 5) and deleted
 * after a confirmation (ActionLambda kind 6).
 */
@Composable
fun SessionHistoryRoute(navController: NavHostController, status: State<*>) {
    val history = viewModel<DeletedStateViewModel>()
    val sessions by history.sessions.collectAsState(initial = emptyList())
    val deleting by history.state.collectAsState()
    // The session whose delete confirmation is open.
    val pendingDelete = remember { mutableStateOf<SessionSummary?>(null) }
    // The top bar "All Tests" with history_back_button (ScreenLambda 7); its back pops the stack.
    TabScreen(null, status, ScreenLambda(NavigationLambda(navController, 11), 7, 0.toByte())) {
        deleting.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The empty state "No tests yet" (ScreenLambda 6), whose "Start Practice" opens the practice
        // tab (NavigateAction kind 1).
        if (sessions.isEmpty()) {
            ScreenLambda(NavigateAction(navController, null, "session_history", null, 1), 6, 0.toByte()).invoke(currentComposer, 0)
        }
        sessions.forEach { summary ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("history_session_" + summary.id)) {
                Column(Modifier.padding(16.dp)) {
                    Text(summary.title, style = MaterialTheme.typography.titleMedium)
                    Text(
                        "${summary.mode.title} • ${summary.answeredCount}/${summary.totalQuestions} answered • ${summary.accuracyPercent}% correct",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row {
                        TextButton(onClick = { RouteHandler(navController, 2).invoke(summary.id) }, modifier = Modifier.testTag("history_open_" + summary.id)) {
                            SessionScreenContent(5, summary).invoke(this, currentComposer, 0)
                        }
                        TextButton(
                            enabled = deleting.pendingId == null,
                            onClick = { pendingDelete.value = summary },
                            modifier = Modifier.testTag("history_delete_" + summary.id),
                        ) { Text("Delete") }
                    }
                }
            }
        }
    }
    pendingDelete.value?.let { summary ->
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { NavigationScreenLambda(29).invoke(currentComposer, 0) },
            text = { Text(summary.title) },
            confirmButton = {
                TextButton(onClick = { ActionLambda(history, summary, pendingDelete, 6).invoke() }, modifier = Modifier.testTag("history_delete_confirm")) {
                    Text("Delete")
                }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancel") } },
        )
    }
}

/**
 * profile: its state is the ProfileUiState (the signed-in account, the sync
 * manager's status and last sync, sign-out under way); the account, the All Tests card
 * (SessionScreenContent2 kind 6, the saved and unfinished tests of DeletedStateViewModel) that
 * opens session_history, the bookmarks entry, and sign-out, which clears the back stack and opens
 * login.
 */
@Composable
fun ProfileScreen(navController: NavHostController, resources: GraphResources, status: State<*>) {
    val profile = remember(resources) {
        val sync = resources.syncManager
        mutableStateOf(ProfileUiState(resources.authRepository?.getCurrentUser(), true, null, sync?.syncStatus?.value ?: SyncStatus.IDLE, sync?.lastSyncTime?.value, false, null))
    }
    val state = profile.value
    val user = state.user
    val history = viewModel<DeletedStateViewModel>()
    val sessions by history.sessions.collectAsState(initial = emptyList())
    val allTests = remember(sessions) { mutableStateOf(AllTestsUiState(sessions)) }
    val scope = rememberCoroutineScope()
    // The top bar "Profile" with profile_settings_icon (ScreenLambda 3), which opens settings.
    TabScreen(null, status, ScreenLambda(NavigationLambda(navController, 16), 3, 0.toByte())) {
        Text(user?.displayName ?: user?.email ?: "Not signed in", style = MaterialTheme.typography.titleMedium)
        val email = user?.email
        if (user?.displayName != null && email != null) {
            Text(email, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.height(16.dp))
        Card(onClick = NavigationLambda(navController, 20)::invoke, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("profile_history")) {
            SessionScreenContent2(6, allTests).invoke(currentComposer, 0)
        }
        EntryButton("Bookmarks", "profile_bookmarks", NavigationLambda(navController, 21)::invoke)
        TextButton(
            enabled = !state.isSigningOut,
            onClick = {
                // Bit 32 of the mask clear: only isSigningOut takes the new value.
                profile.value = ProfileUiState.`copy$default`(state, null, false, null, null, null, true, null, 95)
                scope.launch {
                    resources.signOut()
                    profile.value = ProfileUiState.`copy$default`(profile.value, null, false, null, null, null, false, null, 95)
                    NavigationLambda(navController, 17).invoke()
                }
            },
            modifier = Modifier.testTag("profile_sign_out"),
        ) {
            Text(if (state.isSigningOut) "Signing out…" else "Sign out")
        }
    }
}
