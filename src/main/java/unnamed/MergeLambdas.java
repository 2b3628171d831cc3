package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merge policies of semantics keys. TEST_TAG_MERGE (testTagsAsResourceId) keeps the parent's value
 * when semantics nodes combine.
 */
public final class MergeLambdas implements Function2 {
    public static final MergeLambdas TEST_TAG_MERGE = new MergeLambdas();

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
