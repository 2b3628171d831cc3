package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * kotlin-reflect's TypeIntersector, whose intersection of simple types is internal there.
 */
public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    private TypeIntersector() {
    }

    public SimpleType intersect(List list) {
        return kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector.INSTANCE.intersectTypes$descriptors(list);
    }
}
