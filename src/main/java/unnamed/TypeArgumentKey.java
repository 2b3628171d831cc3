package unnamed;

import java.util.Objects;

import kotlin.reflect.KType;

/** A type argument used as part of a cache key: equal when the wrapped types are equal. */
public final class TypeArgumentKey {
    public final KType origin;

    public TypeArgumentKey(KType origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeArgumentKey && Objects.equals(this.origin, ((TypeArgumentKey) other).origin);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.origin);
    }

    @Override
    public String toString() {
        return "KTypeWrapper: " + this.origin;
    }
}
