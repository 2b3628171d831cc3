package unnamed;

/**
 * What ContentSource2.resolve returns for a key; no caller reads its members.
 */
public interface Resolved {
}
