package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A restart lambda that captures every argument of ScreenContent together with two changed-flag
 * words. Each invocation with a Composer calls ScreenContent again with the same captured values,
 * so the screen can be recomposed without its caller. The int argument it receives is ignored.
 */
public final class ScreenContentLambda extends LambdaBase implements Function2 {
    public final Modifier host;
    public final ScreenChannel channel;
    public final long startTime;
    public final long endTime;
    public final long interval;
    public final ComposableLambda callback;
    public final ContentStyle listener;
    public final Renderer sink;
    public final Function2 content;
    public final ComposableLambda onDismiss;
    /**
     * This and modifiers are the changed-flag words passed to ScreenContent, after each goes
     * through updateChangedFlags.
     */
    public final int flags;
    public final int modifiers;

    public ScreenContentLambda(Modifier host, ScreenChannel channel, long startTime, long endTime, long interval, ComposableLambda callback, ContentStyle listener, Renderer sink, Function2 content, ComposableLambda onDismiss, int flags, int modifiers) {
        super(2);
        this.host = host;
        this.channel = channel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.callback = callback;
        this.listener = listener;
        this.sink = sink;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 is set on the first flag word before it is updated, while the second word is
        // passed through with no extra bits.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.modifiers);
        ScreenContentKt.ScreenContent(this.host, this.channel, this.startTime, this.endTime, this.interval, this.callback, this.listener, this.sink, this.content, this.onDismiss, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
