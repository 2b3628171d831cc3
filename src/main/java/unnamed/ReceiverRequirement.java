/*
 * Checks a FunctionInfo's receivers, with requirementKind choosing the rule. MEMBER_FUNCTION (kind
 * 0) passes only when a dispatch receiver is present. MEMBER_OR_EXTENSION (kind 1, or any other
 * value) passes when either a dispatch or an extension receiver is present. The description string
 * goes to ReceiverCheck.
 */
package unnamed;

public final class ReceiverRequirement extends ReceiverCheck {
    public final int requirementKind;
    public static final ReceiverRequirement MEMBER_FUNCTION = new ReceiverRequirement("must be a member function", 0);
    public static final ReceiverRequirement MEMBER_OR_EXTENSION = new ReceiverRequirement("must be a member or an extension function", 1);

    public ReceiverRequirement(String str, int i) {
        super(str, 0);
        this.requirementKind = i;
    }

    @Override
    public final boolean check(FunctionInfo functionInfo) {
        int i = this.requirementKind;
        boolean z = true;
        switch (i) {
            case 0:
                return functionInfo.dispatchReceiver != null;
            default:
                // Fails only when both receivers are null. For example, an extension with no
                // dispatch receiver passes.
                if (functionInfo.dispatchReceiver == null && functionInfo.extensionReceiver == null) {
                    z = false;
                }
                return z;
        }
    }
}
