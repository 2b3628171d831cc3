package unnamed;

/**
 * A constant whose type is always the built-in string type.
 */
public final class CoroutineBoundValue extends ConstantValue {
    @Override
    public final ClassifierType evaluate(ModuleContext moduleContext) {
        moduleContext.getClass();
        return moduleContext.builtIns().stringType();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\"");
        // The value is shown wrapped in double quotes.
        return HtmlBuilder.finish(sb, (String) this.value, '\"');
    }

    public CoroutineBoundValue(Object obj) {
        super(obj);
    }
}
