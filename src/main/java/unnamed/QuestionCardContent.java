/*
 * A composable lambda that re-invokes renderClozeAnswer with every captured argument, serving as
 * the restart body when that composable recomposes. The first argument is the Composer. The second
 * is an Integer that is only null-checked, because the changed flags passed on are always derived
 * from 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import com.example.domain.model.Question;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuestionCardContent implements Function2 {
    /**
     * Selects the switch branch in invoke. Both branches currently make the same call, so any
     * value behaves alike.
     */
    public final int variant;
    public final Question question;
    public final Map values;
    public final String text;
    public final Set selection;
    public final boolean enabled;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final long firstColor;
    public final long secondColor;
    public final List items;
    public final Modifier modifier;

    public QuestionCardContent(Question question, Map map, String text, Set set, boolean z, Function1 function1, Function1 function12, long j, long j2, List list, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.question = question;
        this.values = map;
        this.text = text;
        this.selection = set;
        this.enabled = z;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.firstColor = j;
        this.secondColor = j2;
        this.items = list;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments are passed in the order they were captured. Passing a different
                // Question, map or callbacks here would change what recomposition draws.
                StructuredContentKt.renderClozeAnswer(this.question, this.values, this.text, this.selection, this.enabled, this.onFirstAction, this.onSecondAction, this.firstColor, this.secondColor, this.items, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch is identical to case 0. Any variant other than 0 reaches it.
                StructuredContentKt.renderClozeAnswer(this.question, this.values, this.text, this.selection, this.enabled, this.onFirstAction, this.onSecondAction, this.firstColor, this.secondColor, this.items, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
