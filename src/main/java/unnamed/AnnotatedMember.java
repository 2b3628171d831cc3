package unnamed;

import java.util.Collection;

public interface AnnotatedMember extends Annotated {
    /**
     * Finds one annotation by name.
     */
    AnnotationValue getAnnotation(AnnotationName annotationName);

    Collection getAnnotations();
}
