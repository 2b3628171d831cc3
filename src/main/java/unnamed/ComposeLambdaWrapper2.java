/*
 * Holds the arguments of one of two composable calls and replays that call when it is invoked with
 * a Composer and an int. The constructor used decides classId: the Modifier-first constructor sets
 * 0, which routes to ThemeKeys.render, and the int-first constructor sets 1, which routes to
 * PairFactory.build. Both constructors store into the same five Object slots plus colorSpec,
 * number and flags, so what each slot holds depends on classId, and invoke casts the slots back to
 * match.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper2 extends LambdaBase implements Function2 {
    /**
     * These untyped slots hold different types under each classId, so a wrong value here shows up
     * as a ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final int classId;
    public final Object fourth;
    public final ComposableLambda colorSpec;
    public final int number;
    public final int flags;

    public ComposeLambdaWrapper2(int n, Function2 function2, ComposableLambda colorSpec, Function2 function22, Function2 function23, WindowInsetsSpec insets, Function2 function24, int n2) {
        super(2);
        this.classId = 1;
        this.number = n;
        this.first = function2;
        this.colorSpec = colorSpec;
        this.second = function22;
        this.third = function23;
        this.fourth = insets;
        this.fifth = function24;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.classId;
        Unit unit = Unit.INSTANCE;
        Object object3 = this.fifth;
        Object object4 = this.fourth;
        Object object5 = this.third;
        Object object6 = this.second;
        Object object7 = this.first;
        // Any classId other than 1 takes the default branch, so instances built by the Modifier
        // constructor render through ThemeKeys.
        switch (n) {
            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                Modifier modifier = (Modifier) object7;
                TextSpec textSpec = (TextSpec) object6;
                StartContent startContent = (StartContent) object5;
                EndContent endContent = (EndContent) object4;
                BorderSpec borderSpec = (BorderSpec) object3;
                ComposableLambda colorSpec = this.colorSpec;
                // Under classId 0, number is the value that gets its low bit set and goes through
                // updateChangedFlags, and flags is passed on unchanged. For example, number 6
                // becomes updateChangedFlags(7).
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                int n3 = this.flags;
                ThemeKeys.render(modifier, textSpec, startContent, endContent, borderSpec, colorSpec, composer, n2, n3);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                Function2 function2 = (Function2) object7;
                Function2 function22 = (Function2) object6;
                Function2 function23 = (Function2) object5;
                WindowInsetsSpec insets = (WindowInsetsSpec) object4;
                Function2 function24 = (Function2) object3;
                // Under classId 1 the two roles swap: flags gets the low bit and
                // updateChangedFlags, and number is passed as the plain leading argument.
                int n4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PairFactory.build(this.number, function2, this.colorSpec, function22, function23, insets, function24, composer, n4);
                return unit;
            }
        }
    }

    public ComposeLambdaWrapper2(Modifier modifier, TextSpec textSpec, StartContent startContent, EndContent endContent, BorderSpec borderSpec, ComposableLambda colorSpec, int n, int n2) {
        super(2);
        this.classId = 0;
        this.first = modifier;
        this.second = textSpec;
        this.third = startContent;
        this.fourth = endContent;
        this.fifth = borderSpec;
        this.colorSpec = colorSpec;
        this.number = n;
        this.flags = n2;
    }
}
