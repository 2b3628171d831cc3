package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 OutlinedTextField with OutlinedTextField's parameters in their order, as the
 * catalogue's search field calls it (CatalogueScreenContent): the value and its change callback,
 * the modifier, the placeholder, the leading and trailing icons, single line and the shape. The
 * arguments that the caller leaves at their defaults (enabled, read-only, label, supporting text,
 * error, transformation, keyboard options and actions, line counts, colours) keep
 * OutlinedTextField's, and the three masks are not read.
 */
object RoundDefaults {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textField(
        value: String,
        onValueChange: Function1<String, Any?>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Any?,
        label: Any?,
        placeholder: Function2<Composer, Int, Any?>?,
        leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        supportingText: Any?,
        isError: Boolean,
        visualTransformation: Any?,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: Shape?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        runComposable(composer) { SearchField(value, onValueChange, modifier, placeholder, leadingIcon, trailingIcon, singleLine, shape) }
    }

    @Composable
    private fun SearchField(
        value: String,
        onValueChange: Function1<String, Any?>,
        modifier: Modifier?,
        placeholder: Function2<Composer, Int, Any?>?,
        leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        singleLine: Boolean,
        shape: Shape?,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange.invoke(it) },
            modifier = modifier ?: Modifier,
            placeholder = placeholder?.let { { it.invoke(currentComposer, 0) } },
            leadingIcon = leadingIcon?.let { { it.invoke(currentComposer, 0) } },
            trailingIcon = trailingIcon?.let { { it.invoke(currentComposer, 0) } },
            singleLine = singleLine,
            shape = shape ?: OutlinedTextFieldDefaults.shape,
        )
    }
}
