/*
 * Bridges ModalBottomSheet to Java callers by turning packed long colors back into Color values
 * and filling in a missing state or shape. A null sheetState gets a remembered default state and a
 * null shape gets the expanded shape.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3 ModalBottomSheet for the Java screens: colors come packed in longs, the content is the
 * screens' composable lambda, and the arguments left to their defaults are marked in the call's mask.
 */
object Sheets {
    /**
     * contentColor defaults from the containerColor actually passed, so a caller that sets only a
     * container color gets contentColorFor of that color.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun bottomSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState? = null,
        shape: Shape? = null,
        containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        content: Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        // Each long goes back through toULong into Color, the reverse of the value.toLong()
        // packing the defaults use, so a default color comes through bit for bit.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
