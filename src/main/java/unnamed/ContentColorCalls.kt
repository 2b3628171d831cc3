package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * The theme's color for secondary content (ColorScheme.onSurfaceVariant), packed in a long, as the
 * toolbars tint their icons and subtitles with it.
 */
object ContentColors {
    @JvmStatic
    fun contentColor(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** The current content color (ContentColorUtil.currentContentColor). */
    @JvmStatic
    fun currentContentColor(composer: Composer): Long = ContentColorUtil.currentContentColor(composer)

    /** LocalContentColor provides the packed color (for CompositionLocalProvider). */
    @JvmStatic
    fun provides(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())
}

/**
 * The current content color (material3 LocalContentColor), packed in a long.
 */
object ContentColorUtil {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentContentColor(composer: Composer): Long =
        composer.consume(LocalContentColor).value.toLong()
}
