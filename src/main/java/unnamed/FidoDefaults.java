/*
 * Builds one shared SliderState in the static initializer, after first touching ListDefaults and
 * SetDefaults and creating a FlagGroup tagged "FIDO".
 */
package unnamed;

import androidx.compose.material3.SliderState;

public final class FidoDefaults {
    public static final SliderState DEFAULT_OPTIONS;

    static {
        // чтение полей запускает инициализацию их классов
        int size = ListDefaults.SIZE;
        Object[] elements = SetDefaults.ELEMENTS;
        new FlagGroup("FIDO");
        DEFAULT_OPTIONS = new SliderState(28, Boolean.FALSE);
    }
}
