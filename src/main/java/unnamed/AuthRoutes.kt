package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

/*
 * The routes of the start and of signing in, drawn by the route classes of the navigation graph
 * (Compression.showPair for splash, ScreenRoute for login).
 */

/**
 * The splash: the wordmark while the stored session is read, then home for a signed-in user and
 * login for everyone else.
 */
@Composable
fun SplashScreen(onSignedIn: () -> Unit, onSignedOut: () -> Unit) {
    LaunchedEffect(Unit) {
        val repository = ServiceLocator.instance?.getPreferences() as? SupabaseAuthRepository
        if (repository?.getCurrentUser() != null) onSignedIn() else onSignedOut()
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AuthHeaderImage(Modifier.width(230.dp))
    }
}

/**
 * The sign-in screen: the form (AuthScreenLambda tag 1) in a scrolling column, with the message
 * that another route left for it (loginMessage, shown once). A completed sign-in opens home and
 * clears the back stack; "Forgot password?" starts the recovery flow and "Create Account" opens
 * the sign-up.
 */
@Composable
fun LoginRoute(navController: NavHostController, recovery: PasswordRecoveryViewModel, loginMessage: MutableState<String?>?) {
    val model: AccountActivationViewModel = viewModel()
    val email: State<String> = model.email.collectAsState()
    val password: State<String> = model.token.collectAsState()
    val status = model.state.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val message = loginMessage?.value
    LaunchedEffect(status.value) {
        if (status.value == ActivationCompleted) {
            // The signed-in user is handed to the access manager, as MainActivity does on resume.
            val accessManager = ServiceLocator.instance?.getNetworkMonitor()
            accessManager?.authRepository?.getCurrentUser()?.let { user ->
                accessManager.observeUser(user)
                accessManager.refresh(null, true)
            }
            loginMessage?.value = null
            navController.navigate("home") { NavOptionsLambda(10).invoke(this) }
        }
    }
    val onForgotPassword = Callback<Unit> {
        recovery.onEmailChange(email.value)
        navController.navigate("forgot_password")
    }
    val form = AuthScreenLambda(
        message, model, keyboard, focusManager, onForgotPassword, NavigationLambda(navController, 24), status, email, password,
    )
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        form.invoke(this, currentComposer, 0)
    }
}
