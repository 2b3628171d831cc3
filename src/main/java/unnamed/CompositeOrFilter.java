/*
 * Chains two filters. pickNext and findElements pass the first filter's output into the second.
 * relevance consults the second filter only when the first returns null. Each flag is true if
 * either filter reports it.
 */
package unnamed;

import androidx.room.Query;

// Combines two filters: the first one is asked first, the second one fills in.
public final class CompositeOrFilter extends Filter {
    public final Filter first;
    public final Filter second;

    public CompositeOrFilter(Filter first, Filter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Query pickNext(Query pickNext) {
        Query pickNext2 = this.first.pickNext(pickNext);
        return this.second.pickNext(pickNext2);
    }

    @Override
    public final boolean nsDependent() {
        return this.first.nsDependent() || this.second.nsDependent();
    }

    @Override
    public final Match relevance(Element element) {
        Match relevance = this.first.relevance(element);
        // A non-null match from the first filter wins, and the second filter is not called in that
        // case.
        return relevance == null ? this.second.relevance(element) : relevance;
    }

    @Override
    public final boolean requiresParents() {
        return this.first.requiresParents() || this.second.requiresParents();
    }

    @Override
    public final Element findElements(Element element, SearchRoot root) {
        Element findElements = this.first.findElements(element, root);
        return this.second.findElements(findElements, root);
    }
}
