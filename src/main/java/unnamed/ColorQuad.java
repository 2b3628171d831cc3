/*
 * Immutable holder of four long color values. Equality compares each pair through Colors.same, and
 * the hash mixes all four values through Hashing.combine.
 */
package unnamed;

public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        // The fields are checked in order from first to fourth, and the method returns false at
        // the first pair that Colors.same rejects.
        if (!Colors.same(this.first, colorQuad.first) || !Colors.same(this.second, colorQuad.second) || !Colors.same(this.third, colorQuad.third) || !Colors.same(this.fourth, colorQuad.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Colors.hashSeed;
        // The hash folds first (times 31), second and third through two nested Hashing.combine
        // calls, then adds the hash of fourth.
        return Long.hashCode(this.fourth) + Hashing.combine(Hashing.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
