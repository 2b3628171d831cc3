/*
 * Wraps a plain Class as an annotated type key that carries no annotations. type() returns the
 * wrapped class, getAnnotations gives the shared empty list, and every name lookup yields null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeToken extends AnnotatedTypeKey {
    public final Class<?> type;

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final AnnotationHolder getAnnotation(FqName annotationName) {
        // With no annotations, no name is found.
        return null;
    }

    @Override
    public final Type type() {
        return this.type;
    }

    public ClassTypeToken(Class<?> cls) {
        this.type = cls;
    }
}
