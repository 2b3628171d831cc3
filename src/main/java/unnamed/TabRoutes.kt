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

/*
 * The tab routes that the tree holds no screen body for (home, session_history, profile): each
 * shows its title, what the access state says about the account, and the entries into the
 * screens behind it.
 */

/** A short line about the account's access, from the access manager's state. */
internal fun accessSummary(state: Any?): String = when (state) {
    is AccessState.SignedOutState -> "You are signed out."
    is AccessState.ErrorState -> state.message
    is AccessState.BannedState -> "This account is blocked: ${state.reason}"
    is AccessState.SessionEndedState -> "This device was signed out. Sign in again to continue."
    is AccessState.ExpiredState -> state.message
    is AccessState.IdleState, null -> "Checking your access…"
    else -> "Your question banks are ready."
}

@Composable
private fun TabScreen(title: String, status: State<*>, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(6.dp))
        Text(
            accessSummary(status.value),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(20.dp))
        content()
    }
}

@Composable
private fun EntryButton(label: String, tag: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(tag)) {
        Text(label)
    }
}

/**
 * home: the question banks that the home view model lists, each opening the question banks, and
 * the entries into the question banks, the medical library, the bookmarks and the settings.
 */
@Composable
fun HomeRoute(navController: NavHostController, status: State<*>) {
    val home: HomeViewModel = viewModel()
    val state by home.uiState.collectAsState()
    TabScreen("Home", status) {
        state.qbanks.forEach { bank ->
            EntryButton("${bank.displayName} · ${bank.questionCount} questions", "home_bank_${bank.qbankId}") { navController.navigate("qbank") }
        }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        EntryButton("Question banks", "home_qbank") { navController.navigate("qbank") }
        EntryButton("Medical library", "home_medical_library") { navController.navigate("medical_library") }
        EntryButton("Bookmarks", "home_bookmarks", NavigationLambda(navController, 21)::invoke)
        EntryButton("Settings", "home_settings", NavigationLambda(navController, 22)::invoke)
    }
}

/** session_history: the sessions are opened from practice; the stats of all banks are one tap away. */
@Composable
fun SessionHistoryRoute(navController: NavHostController, status: State<*>) {
    TabScreen("Session history", status) {
        EntryButton("Practice", "history_practice") { navController.navigate("practice") }
        EntryButton("Stats", "history_stats") { navController.navigate("stats") }
    }
}

/**
 * profile: the signed-in account, the entries into history, bookmarks and settings, and sign-out,
 * which clears the back stack and opens login.
 */
@Composable
fun ProfileScreen(navController: NavHostController, resources: GraphResources, status: State<*>) {
    val user = remember(resources) { resources.authRepository?.getCurrentUser() }
    val scope = rememberCoroutineScope()
    var signingOut by remember { mutableStateOf(false) }
    TabScreen("Profile", status) {
        Text(user?.displayName ?: user?.email ?: "Not signed in", style = MaterialTheme.typography.titleMedium)
        val email = user?.email
        if (user?.displayName != null && email != null) {
            Text(email, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.height(16.dp))
        EntryButton("Session history", "profile_history", NavigationLambda(navController, 20)::invoke)
        EntryButton("Bookmarks", "profile_bookmarks", NavigationLambda(navController, 21)::invoke)
        EntryButton("Settings", "profile_settings", NavigationLambda(navController, 16)::invoke)
        TextButton(
            enabled = !signingOut,
            onClick = {
                signingOut = true
                scope.launch {
                    resources.signOut()
                    signingOut = false
                    NavigationLambda(navController, 17).invoke()
                }
            },
            modifier = Modifier.testTag("profile_sign_out"),
        ) {
            Text(if (signingOut) "Signing out…" else "Sign out")
        }
    }
}
