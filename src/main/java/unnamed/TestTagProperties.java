package unnamed;

public abstract class TestTagProperties {
    public static final SemanticsKey testTagsAsResourceId;

    static {
        // Marked false and merged by TEST_TAG_MERGE when semantics nodes combine.
        testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, MergeLambdas.TEST_TAG_MERGE);
    }
}
