package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Contents of the password-recovery cards' field label and buttons. */
object RecoveryCardParts {
    /** The "Email" label of the recovery email field. */
    @JvmField
    val emailLabel: @Composable () -> Unit = { Text("Email") }

    /** The text button under a recovery card's form, back to sign-in. */
    @JvmField
    val backToSignIn: @Composable RowScope.() -> Unit = { Text("Back to sign in") }
}
