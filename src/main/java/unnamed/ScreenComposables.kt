package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight

/** Contents of the sign-in form's field label and buttons. */
object ScreenComposables {
    /** The "Email" label of the email field (ToolbarIconContent body 19). */
    @JvmField
    val emailFieldLabel: Function2<*, *, *> = composableLambdaInstance(1513206395, false, ToolbarIconContent(19))

    /** The link under the password field. */
    @JvmField
    val linkButtonContent: @Composable RowScope.() -> Unit = { Text("Forgot password?") }

    /** The outlined button under Sign In. */
    @JvmField
    val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text("Create Account", fontWeight = FontWeight.SemiBold) }
}
