/*
 * Override strategy for the Kotlin reflection resolver. It adds each fake override it receives to
 * a list supplied by the caller and fails at once on any conflict. The list is not copied, so the
 * caller sees every addition. owner is used only to name the scope in the error message.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class ScopeCollector extends NonReportingOverrideStrategy {
    public final ArrayList<CallableMemberDescriptor> members;
    public final jg1 owner;

    public ScopeCollector(ArrayList members, jg1 owner) {
        this.members = members;
        this.owner = owner;
    }

    @Override
    public final void addFakeOverride(CallableMemberDescriptor scope) {
        // getClass() serves as a null check and throws NullPointerException before the descriptor
        // is touched.
        scope.getClass();
        // Visibility is resolved before the descriptor goes into members, so entries in the list
        // have it settled.
        OverridingUtil.resolveUnknownVisibilityForMember(scope, null);
        this.members.add(scope);
    }

    @Override
    public final void conflict(CallableMemberDescriptor scopeKey, CallableMemberDescriptor conflictValue) {
        conflictValue.getClass();
        // A conflict aborts with IllegalStateException naming owner.b and both descriptors, and
        // nothing is added to members.
        throw new IllegalStateException(("Conflict in scope of " + this.owner.b + ": " + scopeKey + " vs " + conflictValue).toString());
    }
}
