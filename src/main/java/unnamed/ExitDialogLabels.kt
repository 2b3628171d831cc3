package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The exit dialog's button labels (ComposeBlock case 2). */
object ExitDialogLabels {
    @JvmField val f: @Composable RowScope.() -> Unit = { Text("Save for Later") }

    @JvmField val g: @Composable RowScope.() -> Unit = { Text("End Test") }

    /** resumeCancellableWith (kotlinx.coroutines), merged into this holder by the shrinker. */
    @JvmStatic fun N0(continuation: kotlin.coroutines.Continuation<*>, result: Any?) = w24.resumeCancellableWith(continuation, result)
}
