package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The CompositionLocal of the QBank pieces' colours (QBankInfo), provided by the app theme from its
 * color scheme; the light scheme's values where no theme provides it.
 */
object QBankLocals {
    @JvmField
    val LocalQBank: ProvidableCompositionLocal<QBankInfo> = staticCompositionLocalOf { QBankInfo(lightColorScheme()) }
}
