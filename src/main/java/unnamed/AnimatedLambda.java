/*
 * Defers one of three composable calls until Compose runs it with a Composer and a changed value.
 * Each constructor stores a fixed kind (0, 1 or 2) and packs its arguments into the generic slots
 * arg0 to arg3, together with the modifier, flag and the two changed masks. invoke switches on
 * kind, casts each slot back to the type its constructor stored, and forwards everything to the
 * matching target. The slot meanings therefore depend on kind, so a constructor's assignments and
 * the matching case's casts have to be changed together.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.Owner;
import kotlin.Unit;

public final class AnimatedLambda extends LambdaBase implements Function2 {
    /**
     * Set only by the constructors: 0 for the Params form, 1 for the Scope form and 2 for the
     * Owner form. It picks the branch in invoke.
     */
    public final int kind;
    /**
     * The type held in arg0 to arg3 depends on kind. For example, arg0 is a Params for kind 0, a
     * Scope for kind 1 and an Owner for kind 2.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The changed mask captured at construction. Kinds 0 and 2 pass it through updateChangedFlags,
     * while kind 1 passes it as a plain argument.
     */
    public final int changed;
    public final int changedCopy;
    public final Modifier modifier;
    public final boolean flag;

    /**
     * Kind 1 form. arg0 to arg3 hold the scope, style, first action and second action.
     */
    public AnimatedLambda(Scope scope, Modifier modifier, StyleSpec style, boolean flag, int changed, int changedCopy, Function1 firstAction, Function1 secondAction, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.arg0 = scope;
        this.modifier = modifier;
        this.arg1 = style;
        this.flag = flag;
        this.changed = changed;
        this.changedCopy = changedCopy;
        this.arg2 = firstAction;
        // secondAction is kept in arg3 and cast back to Function1 in case 1.
        this.arg3 = secondAction;
    }

    /**
     * Kind 2 form. arg0 to arg3 hold the owner, callback, action and colorSpec, which invoke casts
     * back to ComposableLambda.
     */
    public AnimatedLambda(Owner owner, Callback callback, Function1 action, Modifier modifier, boolean flag, ComposableLambda colorSpec, int changed, int changedCopy) {
        super(2);
        this.kind = 2;
        this.arg0 = owner;
        this.arg1 = callback;
        this.arg2 = action;
        this.modifier = modifier;
        this.flag = flag;
        this.arg3 = colorSpec;
        this.changed = changed;
        this.changedCopy = changedCopy;
    }

    /**
     * Kind 0 form. arg0 to arg3 hold the params, extras, text and colorSpec.
     */
    public AnimatedLambda(boolean flag, Modifier modifier, Params params, Extras extras, String text, ComposableLambda colorSpec, int changed, int changedCopy) {
        super(2);
        this.kind = 0;
        this.flag = flag;
        this.modifier = modifier;
        this.arg0 = params;
        this.arg1 = extras;
        this.arg2 = text;
        this.arg3 = colorSpec;
        this.changed = changed;
        this.changedCopy = changedCopy;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object wrapper = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Each case must cast the slots in the same order its constructor filled them, or invoke
        // throws ClassCastException.
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) changedArg).intValue();
                Params params = (Params) arg0;
                Extras extras = (Extras) arg1;
                String text = (String) arg2;
                ComposableLambda colorSpec = (ComposableLambda) wrapper;
                // ORing 1 sets the lowest bit of the captured mask before updateChangedFlags
                // adjusts it for the restarted call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int changedCopy = this.changedCopy;
                androidx.compose.animation.a.b(this.flag, this.modifier, params, extras, text, colorSpec, composer2, updatedChanged, changedCopy);
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changedArg).intValue();
                Scope scope = (Scope) arg0;
                StyleSpec style = (StyleSpec) arg1;
                Function1 firstAction = (Function1) arg2;
                Function1 secondAction = (Function1) wrapper;
                // Unlike the other kinds, this case derives the composer flags from a fixed
                // constant rather than from changed, and sends changed and changedCopy to
                // scopeContent as ordinary arguments.
                int fixedChanged = RecomposeScopeImplKt.updateChangedFlags(1572865);
                ScopeScreens.scopeContent(scope, this.modifier, style, this.flag, this.changed, this.changedCopy, firstAction, secondAction, composer3, fixedChanged);
                return unit;
            // Covers kind 2 and would also catch any other kind value, though the constructors set
            // none.
            default:
                Composer composer4 = (Composer) composer;
                ((Number) changedArg).intValue();
                Owner owner = (Owner) arg0;
                Callback callback = (Callback) arg1;
                Function1 action = (Function1) arg2;
                ComposableLambda ownerColors = (ComposableLambda) wrapper;
                int ownerChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int ownerChangedCopy = this.changedCopy;
                Helpers.ownerContent(owner, callback, action, this.modifier, this.flag, ownerColors, composer4, ownerChanged, ownerChangedCopy);
                return unit;
        }
    }
}
