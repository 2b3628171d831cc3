/*
 * Declares the Compose semantics key TestTagsAsResourceId, whose values are merged by
 * MergeLambdas.TEST_TAG_MERGE.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class TestTagProperties {
    public static final SemanticsPropertyKey testTagsAsResourceId;

    static {
        testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, MergeLambdas.TEST_TAG_MERGE);
    }
}
