package unnamed;

import androidx.compose.runtime.State;

// A readable state whose value can also be replaced.
public interface MutableState extends State {
    /**
     * Replaces the current value.
     */
    void setValue(Object obj);
}
