package unnamed;

/**
 * Marker interface that adds no members of its own.
 */
public interface ExamStateListener extends AnnotationHolder2 {
}
