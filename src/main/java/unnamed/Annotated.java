package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * An element whose annotations are found by their qualified name (AnnotatedTypeKey.resolve).
 */
public interface Annotated {
    AnnotationHolder resolve(FqName qualifiedName);
}
