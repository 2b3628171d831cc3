/*
 * Holds a call object, a Feature array, an auto-resolve flag and a key, and build() turns them
 * into a new ExecuteBuilder. create() sets autoResolve to true and key to 0.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;

public final class ExecuteBuilder {
    public int key;
    public Object execute;
    public Feature[] items;
    public boolean autoResolve;

    public static ExecuteBuilder create() {
        ExecuteBuilder builder = new ExecuteBuilder();
        builder.autoResolve = true;
        builder.key = 0;
        return builder;
    }

    public ExecuteBuilder build() {
        // build() fails with the given message when execute is null. The new instance stores this
        // builder itself in execute, and autoResolve stays true only if items is non-null.
        Preconditions.checkArgument((RemoteCall) this.execute != null, "execute parameter required");
        Feature[] items = this.items;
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
