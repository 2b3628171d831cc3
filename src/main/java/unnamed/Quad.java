/*
 * Value holder for four long fields, equal only when PackedColors.areEqual holds for each pair of
 * fields, and hashed by mixing the fields in order.
 */
package unnamed;

public final class Quad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so an instanceof check is enough to accept only Quad instances.
        if (obj == null || !(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        if (!PackedColors.areEqual(this.first, quad.first)) {
            return false;
        }
        if (!PackedColors.areEqual(this.second, quad.second)) {
            return false;
        }
        if (!PackedColors.areEqual(this.third, quad.third)) {
            return false;
        }
        if (!PackedColors.areEqual(this.fourth, quad.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = PackedColors.marker;
        // Starts from first's hash times 31, mixes in second and then third with 31, and adds
        // fourth's hash last without a further multiply.
        int partial = HtmlBuilder.mix(HtmlBuilder.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + partial;
    }

    public Quad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
