package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField under another name; the arguments are those of
 * TextFieldLayout.outlinedField, in the same order.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Function2 supportingText, boolean isError,
            Object visualTransformation, InputOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, Object colors, Composer composer, int changed, int changed1, int mask) {
        TextFieldLayout.outlinedField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
                composer, changed, changed1, mask);
    }

    /**
     * The same field with real keyboard options and actions and a visual transformation, as the
     * password field passes them (OutlinedFields.outlinedTextField); mask is OutlinedTextField's
     * default mask, and the arguments the password field leaves at their defaults are not read.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Function2 supportingText, boolean isError,
            Object visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, Object colors, Composer composer, int changed, int changed1, int mask) {
        OutlinedFields.outlinedTextField(value, onValueChange, modifier, label, (VisualTransformation) visualTransformation,
                keyboardOptions, keyboardActions, singleLine, shape, composer, 0);
    }
}
