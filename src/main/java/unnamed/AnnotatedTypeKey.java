package unnamed;

import java.lang.reflect.Type;

/**
 * Keys are equal when their reflected types are equal, so annotations play no part in equality or
 * hashing.
 */
public abstract class AnnotatedTypeKey implements AnnotatedMember {
    @Override
    public AnnotationRef resolve(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        for (Object item : (Iterable) getAnnotations()) {
            AnnotationRef annotationRef = (AnnotationRef) item;
            if (EqualityUtil.areEqual(ClassIdResolver.classId(Crypto.kotlinClass(Crypto.annotationClass(annotationRef.annotation))).asFqName(), qualifiedName)) {
                return annotationRef;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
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
