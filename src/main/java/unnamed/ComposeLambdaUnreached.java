/*
 * Holds a two-argument composable lambda with three captured objects and two int flag words. The
 * three constructors of the nested ComposeLambda each fix kind and spread their arguments over
 * arg0 to arg2 in their own order. invoke reads the same-named fields of the outer class, switches
 * on kind and forwards to one of three content functions. The flags it passes there are
 * updateChangedFlags of a flag word with its low bit set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Parts of ComposeLambda for kinds 1, 2 and 3, which nothing in the tree constructs (no caller of their
 * constructors), naming classes declared nowhere (Slot, Aligner, Holder, SlotLayouts); moved here unchanged so
 * that ComposeLambda compiles without them (those kinds now fall to the switch default). This file stays
 * outside the build.
 */
abstract class ComposeLambdaUnreached {
    /**
     * The constructors use 1, 2 or 3. invoke has cases for 1 and 2, and anything else, 3 included,
     * goes to the default.
     */
    public int kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    /**
     * For kind 1 it goes through updateChangedFlags(changed | 1); kind 2 and the default pass it
     * on unchanged as a plain argument.
     */
    public int changed;
    /**
     * For kind 2 and the default it goes through updateChangedFlags(changedCopy | 1); kind 1
     * passes it unchanged as its last argument.
     */
    public int changedCopy;

    /** The three constructors, kept under their own class name. */
    abstract static class ComposeLambda extends LambdaBase {
    public int kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public int changed;
    public int changedCopy;

    /**
     * Kind 2 puts slot in arg0, extra in arg1 and item in arg2, and keeps changed and changedCopy
     * as separate words.
     */
    public ComposeLambda(Slot slot, Object item, int changed, Object extra, int changedCopy) {
        super(2);
        this.kind = 2;
        this.arg0 = slot;
        this.arg2 = item;
        this.changed = changed;
        this.arg1 = extra;
        this.changedCopy = changedCopy;
    }

    /**
     * Kind 1 puts aligner in arg0 and modifier in arg1, the reverse of the parameter order, and
     * colorSpec in arg2.
     */
    public ComposeLambda(Modifier modifier, Aligner aligner, ComposableLambda colorSpec, int changed, int changedCopy) {
        super(2);
        this.kind = 1;
        this.arg1 = modifier;
        this.arg0 = aligner;
        this.arg2 = colorSpec;
        this.changed = changed;
        this.changedCopy = changedCopy;
    }

    /**
     * Kind 3 puts colorSpec in arg1 and holder in arg2; these are the casts that the default
     * branch of invoke applies.
     */
    public ComposeLambda(Object value, int changed, Holder holder, ComposableLambda colorSpec, int changedCopy) {
        super(2);
        this.kind = 3;
        this.arg0 = value;
        this.changed = changed;
        this.arg2 = holder;
        this.arg1 = colorSpec;
        this.changedCopy = changedCopy;
    }
    }

    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        int changedCopy = this.changedCopy;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changedArg).intValue();
                // Sets the low bit before updating the flags: changed 4 becomes 4 | 1 = 5.
                CloseUtils.alignedContent((Modifier) arg1, (Aligner) arg0, (ComposableLambda) arg2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedCopy);
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Number) changedArg).intValue();
                Slot slot = (Slot) arg0;
                // Uses changedCopy instead: for example, 0 becomes 0 | 1 = 1 before
                // updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedCopy | 1);
                SlotLayouts.slotItem(slot, this.arg2, this.changed, this.arg1, composer4, updatedChanged);
                return unit;
            default:
                Composer composer5 = (Composer) composer;
                ((Number) changedArg).intValue();
                // Any kind other than 1 or 2 lands here, with arg0 passed through uncast.
                RoundingUtil.heldContent(arg0, changed, (Holder) arg2, (ComposableLambda) arg1, composer5, RecomposeScopeImplKt.updateChangedFlags(changedCopy | 1));
                return unit;
        }
    }
}
