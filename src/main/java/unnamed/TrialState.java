/*
 * Holds a trial access state made of an optional expiry value and a set of qbank ids. Equality,
 * hashing and the text form all use both fields.
 */
package unnamed;

import java.util.Set;

public final class TrialState extends AccessState {
    public final Long expiresAtMs;
    public final Set qbankIds;

    public TrialState(Long l, Set set) {
        this.expiresAtMs = l;
        this.qbankIds = set;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialState)) {
            return false;
        }
        TrialState trialState = (TrialState) other;
        return EqualityUtil.areEqual(this.expiresAtMs, trialState.expiresAtMs) && this.qbankIds.equals(trialState.qbankIds);
    }

    @Override 
    public int hashCode() {
        Long l = this.expiresAtMs;
        // A null expiry counts as 0, so the hash is just qbankIds.hashCode(). With an expiry of
        // 5L, it is qbankIds.hashCode() + 5 × 31 = qbankIds.hashCode() + 155.
        return this.qbankIds.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "TrialActive(expiresAtMs=" + this.expiresAtMs + ", qbankIds=" + this.qbankIds + ')';
    }
}
