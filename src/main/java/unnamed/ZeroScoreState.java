/*
 * Score state fixed at ScoreLevel.ZERO; since equals compares only level, which is always ZERO,
 * every instance equals every other.
 */
package unnamed;

public final class ZeroScoreState extends ScoreBase {
    public final ScoreLevel level = ScoreLevel.ZERO;
    
    public ZeroScoreState() {
        super(pw4.a, 2, null);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other instanceof ZeroScoreState) {
            ScoreLevel otherLevel = ((ZeroScoreState)other).level;
            return this.level == otherLevel;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return this.level.hashCode();
    }
}
