/*
 * How streamed items are framed: whitespace separated, array wrapped, or auto-detected.
 */
package unnamed;

public enum StreamDecodingMode {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT
}
