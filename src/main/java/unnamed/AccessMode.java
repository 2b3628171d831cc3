/*
 * Two constants that set apart a read-only mode and a mutable one.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
