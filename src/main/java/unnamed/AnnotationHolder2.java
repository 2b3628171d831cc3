/*
 * Declares a type that hands out its annotations as an untyped List.
 */
package unnamed;

import java.util.List;

public interface AnnotationHolder2 {
    List getAnnotations();
}
