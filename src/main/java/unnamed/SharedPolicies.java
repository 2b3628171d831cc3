package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextInclusionStrategy;

/**
 * Shared policy values: the structural equality policy of snapshot state (callers keep it in a
 * variable of this type, so this class is the policy and hands each call on to
 * SnapshotStateKt.structuralEqualityPolicy()), and the text inclusion strategy used when a
 * rectangle selects a text range (TextInclusionStrategy.ContainsCenter).
 */
public final class SharedPolicies implements SnapshotMutationPolicy<Object> {
    public static final SharedPolicies structuralEquality = new SharedPolicies(SnapshotStateKt.structuralEqualityPolicy());

    public static final TextInclusionStrategy rectInclusion = TextInclusionStrategy.Companion.getContainsCenter();

    private final SnapshotMutationPolicy<Object> policy;

    private SharedPolicies(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
