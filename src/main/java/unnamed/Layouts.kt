package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Layout composables for the Java screens, whose library entry points take value classes (Color,
 * FabPosition) Java cannot pass; slots are the screens' composable lambdas, and arguments left to
 * their defaults are marked in the call's mask.
 */
object Layouts {
    /** A painter drawn at its intrinsic size (foundation Image with the default alignment and scale). */
    @JvmStatic
    @Composable
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
        Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
    }

    /**
     * material3 Scaffold; the floating action button position is the FabPosition value (0 start,
     * 1 end, 2 center, 3 end overlay) and colors come packed in longs.
     */
    @JvmStatic
    @Composable
    fun scaffold(
        modifier: Modifier? = Modifier,
        topBar: Function2<Composer, Int, Any?>? = null,
        bottomBar: Function2<Composer, Int, Any?>? = null,
        snackbarHost: Function2<Composer, Int, Any?>? = null,
        floatingActionButton: Function2<Composer, Int, Any?>? = null,
        floatingActionButtonPosition: Int = 1,
        containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        contentWindowInsets: WindowInsets? = null,
        content: Function3<PaddingValues, Composer, Int, Any?>,
    ) {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { topBar?.invoke(currentComposer, 0) },
            bottomBar = { bottomBar?.invoke(currentComposer, 0) },
            snackbarHost = { snackbarHost?.invoke(currentComposer, 0) },
            floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
            floatingActionButtonPosition = when (floatingActionButtonPosition) {
                0 -> FabPosition.Start
                2 -> FabPosition.Center
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding ->
            content.invoke(padding, currentComposer, 0)
        }
    }

    /** The Box measure policy (BoxPolicies.boxPolicy). */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxPolicies.boxPolicy(alignment, propagateMinConstraints)
}
