/*
 * Wraps one immutable boolean as a value object whose equality and hash depend only on that
 * boolean.
 */
package unnamed;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanFlag)) {
            return false;
        }
        // Two instances compare equal when enabled matches, as hashCode does.
        return this.enabled == ((BooleanFlag) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // The second term uses no instance state, so two flags with the same boolean always hash
        // alike, which matches equals.
        return Boolean.hashCode(this.enabled) + (HtmlTemplate.ordinalHash(1) * 31);
    }
}
