package unnamed;

import com.example.domain.model.entitlement.EntitlementAccessType;

/**
 * A granted access lease as the status card shows it: its kind (the heading shows the kind's
 * name), when it ends in epoch milliseconds (null when it does not end) and whether it is the
 * verified lease kept on this device, used while offline.
 */
public final class LeaseState implements LeaseStatus {
    public final EntitlementAccessType kind;
    public final Long expiresAt;
    public final boolean offline;

    public LeaseState(EntitlementAccessType kind, Long expiresAt, boolean offline) {
        this.kind = kind;
        this.expiresAt = expiresAt;
        this.offline = offline;
    }
}
