/*
 * Extends Annotated with lookup of a single annotation by fully qualified name and a listing of
 * all annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface AnnotatedMember extends Annotated {
    AnnotationHolder getAnnotation(FqName annotationName);

    Collection getAnnotations();
}
