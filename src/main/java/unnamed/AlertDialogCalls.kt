/*
 * Lets Java callers show a material3 AlertDialog by passing every argument, with the colors as raw
 * packed longs and a mask that picks defaults.
 */
@file:JvmName("AlertDialogCalls")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * material3 AlertDialog for Java callers: colors come packed in longs, and a bit of [mask] set
 * (AlertDialog's own default mask: 4 modifier, 16 icon, 128 shape, 256 container, 512 icon, 1024
 * title and 2048 text colors, 8192 properties) takes AlertDialog's default for that argument.
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties?,
    mask: Int,
) {
    // Modifier, shape and properties fall back to AlertDialog's defaults when their mask bit is
    // set or when null is passed; the four colors have no null form, so only their bits 256, 512,
    // 1024 and 2048 choose the default, and otherwise the long's bits are reused unchanged as a
    // ULong for Color, so -1L becomes 0xFFFFFFFFFFFFFFFF. A null dismissButton, icon, title or
    // text is passed through and leaves that slot empty.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = if (mask and 128 != 0 || shape == null) AlertDialogDefaults.shape else shape,
        containerColor = if (mask and 256 != 0) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        iconContentColor = if (mask and 512 != 0) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
        titleContentColor = if (mask and 1024 != 0) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
        textContentColor = if (mask and 2048 != 0) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
        properties = if (mask and 8192 != 0 || properties == null) DialogProperties() else properties,
    )
}
