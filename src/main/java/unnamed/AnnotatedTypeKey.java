/*
 * Base for keys that wrap a reflected Type. Equality, hashing and toString all go through the
 * subclass's type(), and resolve searches getAnnotations() for an annotation by its fully
 * qualified name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Type;

public abstract class AnnotatedTypeKey implements AnnotatedMember {
    @Override
    public AnnotationHolder resolve(FqName qualifiedName) {
        qualifiedName.getClass();
        // Linear scan: the first holder whose annotation class maps to the requested FqName is
        // returned, and null means none matched.
        for (Object item : (Iterable) getAnnotations()) {
            AnnotationHolder annotationRef = (AnnotationHolder) item;
            if (EqualityUtil.areEqual(ClassIds.classIdOf(Crypto.kotlinClass(Crypto.annotationClass(annotationRef.annotation))).asSingleFqName(), qualifiedName)) {
                return annotationRef;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only instanceof AnnotatedTypeKey is checked, so keys of two different subclasses are
        // equal when their types match.
        return (obj instanceof AnnotatedTypeKey) && EqualityUtil.areEqual(type(), ((AnnotatedTypeKey) obj).type());
    }

    @Override
    public final int hashCode() {
        return type().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + type();
    }

    public abstract Type type();
}
