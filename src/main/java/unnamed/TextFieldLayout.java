package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField under another name, with the arguments in the order the forms pass
 * them: value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon,
 * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, shape and colors. The forms use a single-line field with a
 * label, optional supporting text, keyboard options and a shape; the other arguments stay at
 * their defaults.
 */
public final class TextFieldLayout {
    private TextFieldLayout() {
    }

    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Function2 supportingText, boolean isError,
            Object visualTransformation, InputOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, Object colors, Composer composer, int changed, int changed1, int mask) {
        AuthFormsKt.FormField(value, onValueChange, modifier == null ? Modifier.Companion : modifier, label, supportingText,
                keyboardOptions.getOptions(), singleLine, shape, composer, 0);
    }
}
