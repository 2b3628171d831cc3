/*
 * Immutable SelfFoldingModifier that pairs a Source with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedHolder implements SelfFoldingModifier {
    public final int index;
    public final Source source;

    public IndexedHolder(Source source, int i) {
        this.index = i;
        this.source = source;
    }
}
