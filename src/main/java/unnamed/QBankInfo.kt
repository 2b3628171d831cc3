package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The four colours of the practice tab's QBank pieces (ComposeContentLambda2), read through
 * QBankLocals.LocalQBank, as packed Color values taken from the theme's color scheme.
 */
class QBankInfo(scheme: ColorScheme) {
    /** Secondary text, such as the top bar's "Choose an installed QBank" (onSurfaceVariant). */
    @JvmField val textColor: Long = scheme.onSurfaceVariant.value.toLong()
    /** Tint of the share and pin icons (onSurfaceVariant). */
    @JvmField val tint: Long = scheme.onSurfaceVariant.value.toLong()
    /** Tint of the 22-unit accent icon (primary). */
    @JvmField val accent: Long = scheme.primary.value.toLong()
    /** Text of the "Remove from Device" actions (error). */
    @JvmField val contentColor: Long = scheme.error.value.toLong()
}
