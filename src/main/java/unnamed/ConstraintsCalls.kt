package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * The constraints of a BoxWithConstraints scope in dp, for Java callers (the scope's getters return
 * the Dp value class).
 */
object ConstraintsCalls {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
