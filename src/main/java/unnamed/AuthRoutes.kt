package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * The sign-in screen: the Crypto.AccountSwitchScreen (the form, AuthScreenLambda
 * tag 1, with the message that another route left for it, loginMessage, shown once; and the
 * account switch dialog while another account owns this device's data). A completed sign-in
 * opens home and clears the back stack; "Forgot password?" starts the recovery flow and "Create
 * Account" opens the sign-up.
 */
@Composable
fun LoginRoute(navController: NavHostController, recovery: PasswordRecoveryViewModel, loginMessage: MutableState<String?>?) {
    val model: AccountActivationViewModel = viewModel()
    val onCompleted = {
        // The signed-in user is handed to the access manager, as MainActivity does on resume.
        val accessManager = ServiceLocator.instance?.getNetworkMonitor()
        accessManager?.authRepository?.getCurrentUser()?.let { user ->
            accessManager.observeUser(user)
            accessManager.refresh(null, true)
        }
        loginMessage?.value = null
        navController.navigate("home") { NavOptionsLambda(10).invoke(this) }
    }
    val onForgotPassword = {
        recovery.onEmailChange(model.email.value)
        navController.navigate("forgot_password")
    }
    Crypto.AccountSwitchScreen(onCompleted, NavigationLambda(navController, 24), onForgotPassword, loginMessage?.value, model, currentComposer, 0)
}
