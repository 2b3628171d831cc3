package unnamed;

/**
 * What FlowNode.resolve returns; no member of it is called.
 */
public interface FlowOutput {
}
