/*
 * Checks a callable member's value-parameter count, with two shared instances. Rule index 0
 * requires no parameters, and any other index requires exactly one.
 */
package unnamed;

public final class ValueParameterRule extends CheckRule {
    public final int ruleIndex;
    public static final ValueParameterRule NO_VALUE_PARAMETERS = new ValueParameterRule("must have no value parameters", 0);
    public static final ValueParameterRule SINGLE_VALUE_PARAMETER = new ValueParameterRule("must have a single value parameter", 1);

    public ValueParameterRule(String str, int i) {
        super(str, 1);
        this.ruleIndex = i;
    }

    @Override // unnamed.CheckRule
    public final boolean check(CallableMember member) {
        boolean isEmpty;
        switch (this.ruleIndex) {
            case 0:
                isEmpty = member.getValueParameters().isEmpty();
                return isEmpty;
            default:
                // Every index other than 0 lands here, so a member with 0 or 2 parameters fails
                // and one with 1 passes.
                return member.getValueParameters().size() == 1;
        }
    }
}
