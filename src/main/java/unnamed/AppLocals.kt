package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * App-wide composition locals. [localFlag] is true while the app shows its dark theme; the
 * library reader reads it to pick its dark page style. It is false where no theme provides it.
 */
object AppLocals {
    @JvmField
    val localFlag = staticCompositionLocalOf { false }
}
