package unnamed;

import java.util.ArrayList;

/**
 * Collects scopes into a shared list and fails on any conflicting pair.
 */
public final class ScopeCollector extends yj1 {
    public final ArrayList<zx> members;
    public final jg1 owner;

    public ScopeCollector(ArrayList members, jg1 owner) {
        this.members = members;
        this.owner = owner;
    }

    @Override
    public final void d(zx scope) {
        // Null check: throws NullPointerException on a null scope before it is added.
        scope.getClass();
        o23.r(scope, null);
        this.members.add(scope);
    }

    @Override
    public final void o(zx scopeKey, zx conflictValue) {
        conflictValue.getClass();
        // Any conflict aborts with the owner and both values in the message.
        throw new IllegalStateException(("Conflict in scope of " + this.owner.b + ": " + scopeKey + " vs " + conflictValue).toString());
    }
}
