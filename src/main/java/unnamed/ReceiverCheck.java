package unnamed;

/**
 * The base of ReceiverRequirement, the copy of kotlin-reflect's MemberKindCheck (the library's
 * cannot be extended: its only constructor is private): a description and a check on a function.
 */
public abstract class ReceiverCheck {
    public final String description;

    public ReceiverCheck(String description, int unused) {
        this.description = description;
    }

    public abstract boolean check(FunctionInfo functionInfo);
}
