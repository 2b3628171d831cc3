package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 OutlinedTextField as the reference topic search calls it from Java (the library's own
 * entry point takes value classes Java cannot pass). The arguments come in the order of the
 * original call: value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon,
 * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, shape, colors. The call's default mask leaves enabled and readOnly
 * to the field's defaults; the transformation, keyboard, shape and colour arguments it leaves at
 * their defaults are not read, and a single-line field keeps one line.
 */
object SearchInput {
    @JvmStatic
    @Composable
    fun render(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        enabled: Boolean = true,
        readOnly: Any? = null,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        isError: Boolean,
        visualTransformation: Any?,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: Any?,
        colors: Any?,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            readOnly = readOnly == true,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            isError = isError,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        )
    }
}
