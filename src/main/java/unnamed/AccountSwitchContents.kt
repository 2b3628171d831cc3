package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the account switch dialog's two buttons (AccountSwitchLambda). */
object AccountSwitchContents {
    /** Confirms the switch to the account just signed in. */
    @JvmField
    val confirmBody: @Composable RowScope.() -> Unit = { Text("Switch Account") }

    /** Keeps the previous account's data and signs the new account out. */
    @JvmField
    val cancelBody: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
