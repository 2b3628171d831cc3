package unnamed

import android.view.ViewGroup

/**
 * The view that hosts the activity's Compose content: the Compose UI ComposeView.
 */
typealias ContentComposeView = androidx.compose.ui.platform.ComposeView

/**
 * Layout parameters for the content view set on an activity, the same ones setContent uses:
 * wrap content in both directions, the content frame stretching it to fill.
 */
object ContentLayoutDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
}
