package unnamed;

/**
 * The annotation element that AnnotationHolder is; no member of it is called.
 */
public interface zf4 {
}
