package unnamed

import androidx.compose.foundation.text.KeyboardOptions

/**
 * Keyboard options of a form field from the keyboard type and the action key (KeyboardType and
 * ImeAction values); mask marks the ones left to their defaults (bit 4 the type, bit 8 the action).
 */
class InputOptions(keyboardType: Int, imeAction: Int, mask: Int) {
    val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardOptions.Default.keyboardType else keyboardTypeOf(keyboardType),
        imeAction = if (mask and 8 != 0) KeyboardOptions.Default.imeAction else imeActionOf(imeAction),
    )
}
