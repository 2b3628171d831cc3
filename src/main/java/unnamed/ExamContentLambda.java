/*
 * Holds every argument of a slot rendering call and replays them when Compose invokes this
 * two-argument function with a Composer and an int. The kind field picks the target. Kind 0 calls
 * SlotRenderer.render with both change masks passed through ChangeFlags.update. Any other kind
 * calls EqualityUtil.renderSlots with changedExtra passed on unchanged. Both branches return Unit
 * and drop the second argument's value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ExamContentLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch in invoke; only 0 has its own case, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final Callback callback;
    public final ContentSlot contentSlot;
    public final ModifierChain modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final StyleValue style;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final DisplayProperties properties;
    /**
     * Both masks are fixed at construction; invoke ORs 1 into changed before updating it, so every
     * call starts from the same captured values.
     */
    public final int changed;
    public final int changedExtra;

    public ExamContentLambda(Callback callback, ContentSlot contentSlot, ModifierChain modifier, Function2 firstSlot,
            Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, StyleValue style, long firstValue,
            long secondValue, long thirdValue, long fourthValue, DisplayProperties properties, int changed,
            int changedExtra, int kind) {
        super(2);
        this.kind = kind;
        this.callback = callback;
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.style = style;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.properties = properties;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                // The first argument must be a Composer or the cast throws; the second is read as
                // a Number and its value discarded.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = ChangeFlags.update(changed | 1);
                // Only this branch passes changedExtra through ChangeFlags.update.
                int updatedExtra = ChangeFlags.update(this.changedExtra);
                SlotRenderer.render(callback, contentSlot, modifier, this.firstSlot, secondSlot, thirdSlot, fourthSlot,
                        style, firstValue, secondValue, thirdValue, fourthValue, properties, composer, updatedChanged,
                        updatedExtra);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = ChangeFlags.update(changed | 1);
                // The default branch forwards changedExtra exactly as captured.
                int changedExtra = this.changedExtra;
                EqualityUtil.renderSlots(callback, contentSlot, modifier, this.firstSlot, secondSlot, thirdSlot,
                        fourthSlot, style, firstValue, secondValue, thirdValue, fourthValue, properties, composer,
                        updatedChanged, changedExtra);
                return unit;
            }
        }
    }
}
