package unnamed;

/**
 * What FlowNode resolves and transforms with; no member of it is called.
 */
public interface FlowInput {
}
