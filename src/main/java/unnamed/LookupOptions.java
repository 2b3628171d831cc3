package unnamed;

/**
 * Where a ContentSource2 lookup comes from; no caller reads its members.
 */
public interface LookupOptions {
}
