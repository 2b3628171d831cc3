package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape of Compose (RectangleShape). */
object ShapeConstants {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** The default divider thickness of material3 (DividerDefaults.Thickness), in dp. */
object DividerMetrics {
    @JvmStatic
    val thickness: Float
        get() = DividerDefaults.Thickness.value
}

/**
 * The block a restart scope reruns on recomposition: setting it hands it to the real
 * ScopeUpdateScope.updateScope. Reading gives null, as the scope keeps the block to itself.
 */
var ScopeUpdateScope.updater: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

/**
 * The failure of kotlin-reflect's type argument list checks: the message gets the separator and
 * the class of the unknown value, then an IllegalStateException is thrown with it.
 */
class StringBuilderHelper {
    companion object {
        @JvmStatic
        fun appendAndFail(builder: StringBuilder, separator: String, kClass: kotlin.reflect.KClass<*>): Nothing {
            builder.append(separator).append(kClass)
            throw IllegalStateException(builder.toString())
        }
    }
}

/** Composer.skipping under the call form the decompiled composables use. */
fun Composer.isSkipping(): Boolean = skipping

/** Composer.defaultsInvalid under the call form the decompiled composables use. */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid
