/*
 * Holds one Annotation in an immutable public field so it can be passed around wherever a zf4 is
 * expected.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements zf4 {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
