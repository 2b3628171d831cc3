/*
 * Immutable holder that pairs a ScrollJob descriptor with nullable and required flags, all set
 * once in the constructor.
 */
package unnamed;

public final class FieldInfo {
    public final ScrollJob descriptor;
    public final boolean nullable;
    public final boolean required;

    public FieldInfo(ScrollJob scrollJob, boolean z, boolean z2) {
        this.descriptor = scrollJob;
        this.nullable = z;
        this.required = z2;
    }
}
