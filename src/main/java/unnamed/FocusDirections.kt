@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.calculateBoundingRect
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.node.Owner

/**
 * Compose's focus interop between FocusDirection and Android's View focus directions (the
 * internal FocusInteropUtils of compose ui) for the Java focus callbacks, which cannot unbox the
 * FocusDirection value class. A direction is passed around as its code: Next 1, Previous 2,
 * Left 3, Right 4, Up 5, Down 6, Enter 7, Exit 8.
 */
@OptIn(ExperimentalComposeUiApi::class)
object FocusDirections {
    private val directions = listOf(
        FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
    )

    /** The code of a boxed FocusDirection, 0 for one that is none of the eight. */
    @JvmStatic
    fun valueOf(direction: Any): Int = directions.indexOf(direction as FocusDirection) + 1

    /** The View.FOCUS_* direction of a direction code; null for Enter, Exit and unknown codes. */
    @JvmStatic
    fun toAndroidDirection(direction: Int): Int? = directions.getOrNull(direction - 1)?.toAndroidFocusDirection()

    /** Asks view to take focus coming from direction and rect; true when it did. */
    @JvmStatic
    fun isCandidate(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)

    /**
     * The bounds of the focused item of a compose view (its owner): the focus owner's focused rect
     * while the view itself has focus, else the bounds of the focused child view, if any.
     */
    @JvmStatic
    fun focusedRect(view: View): androidx.compose.ui.geometry.Rect? =
        if (view.isFocused) (view as Owner).focusOwner.getFocusRect() else view.findFocus()?.calculateBoundingRect()
}
