/*
 * Function2 that captures the fourteen arguments of ClassBodyRenderer.render and replays them when
 * invoked with a Composer. Before the call, flagMask with its lowest bit set and depth are each
 * passed through SharedUtils.adjustFlags. The Composer arrives as the first invoke argument and is
 * placed between the captured values and the two adjusted ints.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ClassBodyInvoker extends LambdaBase implements Function2 {
    public final boolean isOpen;
    public final Modifier owner;
    public final Callback provider;
    public final boolean isFinal;
    public final ComposableLambda visibility;
    public final mv4 type;
    public final Function2 fallback;
    public final ScopeContext context;
    public final ScopeSettings settings;
    public final ModifierSet modifiers;
    public final ScopeRef scope;
    public final SourceHolder source;
    public final int flagMask;
    public final int depth;

    public ClassBodyInvoker(boolean isOpen, Modifier owner, Callback provider, boolean isFinal, ComposableLambda visibility, mv4 type, Function2 fallback, ScopeContext context, ScopeSettings settings, ModifierSet modifiers, ScopeRef scope, SourceHolder source, int flagMask, int depth) {
        // The 2 matches the two arguments that invoke takes.
        super(2);
        this.isOpen = isOpen;
        this.owner = owner;
        this.provider = provider;
        this.isFinal = isFinal;
        this.visibility = visibility;
        this.type = type;
        this.fallback = fallback;
        this.context = context;
        this.settings = settings;
        this.modifiers = modifiers;
        this.scope = scope;
        this.source = source;
        this.flagMask = flagMask;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer receiver = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before adjustment; for example, flagMask 6 becomes 7 ahead of
        // SharedUtils.adjustFlags, while depth is adjusted as stored.
        int i = SharedUtils.adjustFlags(this.flagMask | 1);
        int i2 = SharedUtils.adjustFlags(this.depth);
        ClassBodyRenderer.render(this.isOpen, this.owner, this.provider, this.isFinal, this.visibility, this.type, this.fallback, this.context, this.settings, this.modifiers, this.scope, this.source, receiver, i, i2);
        // n45.a is the result of every call.
        return n45.a;
    }
}
