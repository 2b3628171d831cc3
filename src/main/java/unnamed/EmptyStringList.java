package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared read-only empty map (kotlin.collections' EmptyMap) under another name: every caller
 * uses INSTANCE where a Map is expected.
 */
public final class EmptyStringList extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyStringList INSTANCE = new EmptyStringList();

    private EmptyStringList() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
