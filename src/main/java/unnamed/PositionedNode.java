/*
 * Keeps a packed 64-bit position and packed constraints, and derives width, height and a centre
 * offset from them whenever either one actually changes. Subclasses supply drawing and
 * alignment-line measurement.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import kotlin.jvm.functions.Function1;

public abstract class PositionedNode {
    public int height;
    public int width;
    public long position = RoundingUtil.packInts(0, 0);
    public long constraints = PlacementDefaults.CONSTRAINTS;
    public long centerOffset = 0;

    public abstract void draw(long offset, float layer, Function1 block);

    public abstract int measure(AlignmentLine line);

    public int getX() {
        // The packed value holds x in its high 32 bits and y in its low 32 bits.
        return (int) (this.position >> 32);
    }

    public int getY() {
        return (int) (this.position & 4294967295L);
    }

    public Object getTag() {
        return null;
    }

    public final void updateLayout() {
        // Each half of the position is clamped into the constraint bounds. With x = 100 and width
        // bounds 0..80, width becomes 80 and the x offset is (80 - 100) / 2 = -10.
        this.width = MathUtil.clamp((int) (this.position >> 32), ConstraintsUtil.minWidth(this.constraints), ConstraintsUtil.maxWidth(this.constraints));
        int newHeight = MathUtil.clamp((int) (this.position & 4294967295L), ConstraintsUtil.minHeight(this.constraints), ConstraintsUtil.maxHeight(this.constraints));
        this.height = newHeight;
        int i = this.width;
        long j = this.position;
        this.centerOffset = SharedUtils.packOffset((i - ((int) (j >> 32))) / 2, (newHeight - ((int) (j & 4294967295L))) / 2);
    }

    public final void setPosition(long j) {
        // Equal values skip the recalculation, so repeated sets cost nothing.
        if (!SizeUtil.isEqual(this.position, j)) {
            this.position = j;
            updateLayout();
        }
    }

    public final void setConstraints(long j) {
        if (!ConstraintsUtil.isEqual(this.constraints, j)) {
            this.constraints = j;
            updateLayout();
        }
    }
}
