/*
 * Packages the arguments of one of two composable calls so they can be run later as a two-argument
 * function of a Composer and an int. Each constructor records a kind, 0 or 1, and stores its
 * arguments in shared Object-typed fields. invoke switches on that kind, casts the fields back to
 * the types that constructor took, and forwards them with the composer to iu1.e for kind 0 or
 * ti1.d for kind 1. All fields are final, so every invocation passes the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ContentLambdaWrapper extends e62 implements Function2 {
    /**
     * Set to 0 by the Function0-first constructor and to 1 by the Modifier-first one; it selects
     * both the branch and the cast types in invoke.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a Function0 for kind 0 or a p82 for kind 1; the other Object fields likewise hold
     * whichever type the matching constructor received.
     */
    public final Object contentProvider;
    public final Object textStyle;
    public final Object colors;
    public final Object shapes;
    public final boolean enabled;
    public final Object typography;
    public final Object callbacks;
    public final oe1 contentFunction;
    public final int flags;
    public final int extraFlags;

    public ContentLambdaWrapper(Function0 provider, Modifier modifier, boolean enabled, va4 style, c00 colorSet, d00 shapeSet, vs typographySet,
            jr2 callbackSet, j80 content, int flags, int extraFlags) {
        super(2);
        kind = 0;
        contentProvider = provider;
        this.modifier = modifier;
        this.enabled = enabled;
        textStyle = style;
        colors = colorSet;
        shapes = shapeSet;
        typography = typographySet;
        callbacks = callbackSet;
        contentFunction = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = n45.a;
        int flags = this.flags;
        oe1 contentFunction = this.contentFunction;
        Object callbacks = this.callbacks;
        Object typography = this.typography;
        Object shapes = this.shapes;
        Object colors = this.colors;
        Object textStyle = this.textStyle;
        Object contentProvider = this.contentProvider;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    Function0 provider = (Function0) contentProvider;
                    va4 style = (va4) textStyle;
                    c00 colorSet = (c00) colors;
                    d00 shapeSet = (d00) shapes;
                    vs typographySet = (vs) typography;
                    jr2 callbackSet = (jr2) callbacks;
                    j80 content = (j80) contentFunction;
                    // Bit 0 is set on the stored flags before the call, so for example flags 6
                    // become 7.
                    int updatedFlags = sk1.I(flags | 1);
                    int defaultFlags = this.extraFlags;
                    // The argument order differs from the kind 1 call: here the provider comes
                    // before the modifier and enabled is third.
                    iu1.e(provider, modifier, enabled, style, colorSet, shapeSet, typographySet, callbackSet, content, composer,
                            updatedFlags, defaultFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    p82 provider = (p82) contentProvider;
                    wh1 style = (wh1) textStyle;
                    u33 colorSet = (u33) colors;
                    d71 shapeSet = (d71) shapes;
                    dk typographySet = (dk) typography;
                    bk callbackSet = (bk) callbacks;
                    Function1 content = (Function1) contentFunction;
                    int updatedFlags = sk1.I(flags | 1);
                    // Unlike kind 0, the extra flags also pass through sk1.I before the call.
                    int updatedExtraFlags = sk1.I(this.extraFlags);
                    ti1.d(modifier, provider, style, colorSet, shapeSet, enabled, typographySet, callbackSet, content, composer,
                            updatedFlags, updatedExtraFlags);
                    return unit;
                }
        }
    }

    public ContentLambdaWrapper(Modifier modifier, p82 provider, wh1 style, u33 colorSet, d71 shapeSet, boolean enabled, dk typographySet,
            bk callbackSet, Function1 content, int flags, int extraFlags) {
        super(2);
        kind = 1;
        this.modifier = modifier;
        contentProvider = provider;
        textStyle = style;
        colors = colorSet;
        shapes = shapeSet;
        this.enabled = enabled;
        typography = typographySet;
        callbacks = callbackSet;
        contentFunction = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
