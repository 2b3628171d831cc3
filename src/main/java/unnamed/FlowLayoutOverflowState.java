/*
 * Measures up to two layouts and caches each one's packed ys1 size. b stores the layouts and
 * sizes, and a later returns one of the cached sizes depending on the type, the line and the
 * overflow flag. a returns null until b has filled e or f.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public rk2 a;
    public t83 b;
    public rk2 c;
    public t83 d;
    public ys1 e;
    public ys1 f;

    /**
     * Example with type 3: overflow false, lineIndex 0 and crossAxisSize 5 return f, while
     * lineIndex -2 or crossAxisSize -1 return null. Types 0 and 1 return null.
     */
    public final ys1 a(int lineIndex, int crossAxisSize, boolean overflow) {
        // the overflow type is fixed, so only one of these branches is ever taken
        int type = HtmlTemplate.ordinal(2);
        if (type != 0 && type != 1) {
            if (type != 2) {
                if (type != 3) {
                    ErrorReporter.unreachable();
                    return null;
                }
                if (overflow) {
                    return this.e;
                }
                if (lineIndex + 1 >= 0 && crossAxisSize >= 0) {
                    return this.f;
                }
            } else if (overflow) {
                return this.e;
            }
        }
        return null;
    }

    /**
     * A null layout leaves its fields untouched. A non-null layout replaces its layout and packed
     * size, and clears b or d.
     */
    public final void b(rk2 startLayout, rk2 endLayout, long constraints) {
        long orientedConstraints = yj1.p(1, constraints);
        if (startLayout != null) {
            int size = startLayout.S(hc0.h(orientedConstraints));
            long packed = ys1.a(size, startLayout.a0(size));
            this.e = new ys1(packed);
            this.a = startLayout;
            this.b = null;
        }
        if (endLayout != null) {
            int size = endLayout.S(hc0.h(orientedConstraints));
            long packed = ys1.a(size, endLayout.a0(size));
            this.f = new ys1(packed);
            this.c = endLayout;
            this.d = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        // Any two instances compare equal whatever their fields hold, and hashCode also ignores
        // the fields, so the two stay consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(0, HtmlTemplate.ordinal(2) * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        // Returns fixed text that does not reflect the fields.
        return HtmlTemplate.concat("FlowLayoutOverflowState(type=", "Clip",
                ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
    }
}
