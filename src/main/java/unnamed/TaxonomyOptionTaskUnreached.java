package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.List;

/**
 * TaxonomyOptionTask's case 0, moved here unchanged: nothing in the tree constructs a
 * TaxonomyOptionTask, and the case names kotlin-reflect classes the tree lacks (QueryContext,
 * TaxonomyResolver, ResolverInput, TaxonomyNode, TaxonomyEngine). This file stays outside the
 * build.
 */
abstract class TaxonomyOptionTaskUnreached {
    public final Object invoke(int i, boolean z, Object obj, Object obj2) {
        switch (i) {
            case 0:
                QueryContext queryContext = (QueryContext) obj2;
                // Null check on the context before it is used.
                queryContext.getClass();
                TaxonomyResolver taxonomyResolver = (TaxonomyResolver) obj;
                ResolverInput resolverInput = taxonomyResolver.input;
                TaxonomyNode taxonomyNodeFindNode = taxonomyResolver.findNode(resolverInput.key);
                List list = null;
                if (taxonomyNodeFindNode != null) {
                    TaxonomyEngine taxonomyEngine = resolverInput.runtime.engine;
                    // The flag chooses resolve over resolveAll; an unknown node gives an empty
                    // list, never null.
                    if (z) {
                        list = CollectionsKt.toList(taxonomyEngine.resolve(taxonomyNodeFindNode, queryContext));
                    } else {
                        list = CollectionsKt.toList(taxonomyEngine.resolveAll(taxonomyNodeFindNode, queryContext));
                    }
                }
                return list == null ? EmptyList.INSTANCE : list;
        }
        return null;
    }
}
