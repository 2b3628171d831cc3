/*
 * Tree visitor that gathers results from declarations whose source is collectable. For each
 * visited node other than the root, it runs the collector on that source, adds every returned item
 * to the shared results set, and stops the walk from going below that node.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectingVisitor extends ContextRunner
{
    public final KotlinDeclaration root;
    public final Set results;
    public final UnaryCallback collector;
    
    public CollectingVisitor(final KotlinDeclaration root, final Set results, final UnaryCallback collector) {
        this.root = root;
        this.results = results;
        this.collector = collector;
    }

    @Override
    public final Object result() {
        // Produces no value of its own; all output goes into the results set.
        return VoidResult.INSTANCE;
    }
    
    // returns false to stop at collectable sources other than the root
    @Override
    public final boolean visit(final Object o) {
        final KotlinDeclaration kotlinDeclaration = (KotlinDeclaration)o;
        if (kotlinDeclaration != this.root) {
            final ContentSource2 source = kotlinDeclaration.getSource();
            if (source instanceof CollectableSource) {
                final Collection collection = (Collection)this.collector.invoke(source);
                this.results.addAll(collection);
                return false;
            }
        }
        return true;
    }
}
