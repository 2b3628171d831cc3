/*
 * Joins Highlightable and ValueCollector into one interface with no members of its own.
 */
package unnamed;

public interface HighlightSource extends Highlightable, ValueCollector {
}
