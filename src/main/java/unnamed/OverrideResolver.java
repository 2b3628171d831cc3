/*
 * Decides whether a member may be treated as overriding a Java method whose signature uses only
 * raw types, returning 1 to accept and 3 to decline. It declines unless the overridden member is a
 * JavaMethodMember without type parameters and the basic check finds no problem. It also declines
 * when any parameter, return or receiver type has type arguments that are not a raw reference.
 * Otherwise the overriding member is erased, its type parameters are dropped, and the default
 * check runs again on the result; resolveOverride returns 1 only when that outcome maps to case 1.
 * getPriority reports 2.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.List;

public final class OverrideResolver implements OverrideCondition {
    @Override
    public final int resolveOverride(CallableMember overriding, CallableMember overridden, ContainingClass context) {
        overriding.getClass();
        overridden.getClass();
        if (!(overridden instanceof JavaMethodMember)) {
            return 3;
        }
        FunctionMember function = (JavaMethodMember) overridden;
        if (!function.getTypeParameters().isEmpty()) {
            return 3;
        }
        OverrideInfo basic = OverrideChecker.basicProblem(overriding, overridden);
        // A basic check result that is present and nonzero declines at once.
        if ((basic != null ? basic.result() : 0) != 0) {
            return 3;
        }
        List valueParameters = function.getValueParameters();
        valueParameters.getClass();
        MatchSequence parameterTypes = IterableUtils.map(new SwitchIterable(1, valueParameters), SignaturePrinter.PARAMETER_TYPE);
        ClassifierType classifierType = function.returnType;
        classifierType.getClass();
        // Parameter types, then the return type, then the receiver type when there is one, are
        // walked as one flattened sequence.
        FlatSequence withReturnType = IterableUtils.flatten(ArrayUtils.asSequence(new Sequence[]{parameterTypes, new SwitchIterable(2, classifierType)}));
        ReceiverParameter receiver = function.extensionReceiver;
        List receiverTypes = ListFactory.listOfNotNull(receiver != null ? receiver.getType() : null);
        FlatSequence allTypes = IterableUtils.flatten(ArrayUtils.asSequence(new Sequence[]{withReturnType, new SwitchIterable(1, receiverTypes)}));
        FlatSequenceIterator it = new FlatSequenceIterator(allTypes);
        while (true) {
            if (it.hasNext()) {
                ClassifierType classifierType2 = (ClassifierType) it.next();
                // A type that has type arguments but does not unwrap to a raw reference makes the
                // override ineligible.
                if (!classifierType2.getArguments().isEmpty() && !(classifierType2.unwrap() instanceof RawTypeRef)) {
                    return 3;
                }
            } else {
                ErasingSubstitution substitution = new ErasingSubstitution();
                CallableMember erased = (CallableMember) overriding.substitute(new TypeSubstitutor(substitution));
                if (erased == null) {
                    return 3;
                }
                if (erased instanceof SimpleFunctionMember) {
                    SimpleFunctionMember simpleFunction = (SimpleFunctionMember) erased;
                    if (!simpleFunction.getTypeParameters().isEmpty()) {
                        // The erased copy is rebuilt without type parameters so the comparison
                        // sees only erased types.
                        erased = simpleFunction.copyBuilder().withoutTypeParameters().build();
                        erased.getClass();
                    }
                }
                int outcome = OverrideChecker.DEFAULT.checkOverridable(erased, overridden, false).result();
                if (outcome == 0) {
                    throw null;
                }
                switch (OverrideResultMapping.ordinalMap[KeyFormat.ordinalOf(outcome)]) {
                    case 1:
                        return 1;
                    default:
                        return 3;
                }
            }
        }
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
