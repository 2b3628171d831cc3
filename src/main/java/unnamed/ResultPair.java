/*
 * Keeps one PrimaryResult and one SecondaryResult together in final fields that are set once by
 * the constructor.
 */
package unnamed;

public final class ResultPair {
    public final PrimaryResult first;
    public final SecondaryResult second;

    public ResultPair(PrimaryResult first, SecondaryResult second) {
        this.first = first;
        this.second = second;
    }
}
