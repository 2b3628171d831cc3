package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;

/**
 * View model creation extras (androidx.lifecycle.viewmodel.CreationExtras) kept in an
 * insertion-ordered map that copies can read.
 */
public abstract class LinkedMapBase extends CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();

    public LinkedMapBase(int unused) {
    }

    @Override
    public Object get(CreationExtras.Key key) {
        return this.map.get(key);
    }
}
