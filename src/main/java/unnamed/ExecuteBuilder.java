package unnamed;

public final class ExecuteBuilder {
    public int key;
    public Object execute;
    public Item[] items;
    public boolean autoResolve;

    public static ExecuteBuilder create() {
        ExecuteBuilder builder = new ExecuteBuilder();
        builder.autoResolve = true;
        builder.key = 0;
        return builder;
    }

    /**
     * Fails unless execute is set. The result's execute is this builder itself, and autoResolve
     * stays on only when items is non-null.
     */
    public ExecuteBuilder build() {
        TypeUtilsKt.checkArgument("execute parameter required", (CallExecutor) this.execute != null);
        Item[] items = this.items;
        boolean autoResolve = this.autoResolve;
        int key = this.key;
        ExecuteBuilder builder = new ExecuteBuilder();
        builder.execute = this;
        builder.items = items;
        builder.autoResolve = items != null && autoResolve;
        builder.key = key;
        return builder;
    }
}
