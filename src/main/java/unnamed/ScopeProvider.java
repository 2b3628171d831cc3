package unnamed;

/**
 * Supplies the scope that its users launch work in.
 */
public interface ScopeProvider {
    Scope getScope();
}
