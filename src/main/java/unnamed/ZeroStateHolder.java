/*
 * ScoreBase fixed to ScoreKind.DEFAULT with density DensityMode.ZERO. Equality and hash depend
 * only on density, and density never varies, so all instances compare equal and share one hash.
 */
package unnamed;

public final class ZeroStateHolder extends ScoreBase {
    public final DensityMode density = DensityMode.ZERO;

    public ZeroStateHolder() {
        super(ScoreKind.DEFAULT, 2, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroStateHolder && this.density == ((ZeroStateHolder) obj).density) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.density.hashCode();
    }
}
