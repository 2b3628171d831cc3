/*
 * Composable body that lays out an optional content slot and then an action slot, each under its
 * own content color chosen from colors by isDark. When content is null, only the action slot is
 * composed, and it still receives that null content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ColorsContentLambda extends LambdaBase implements Function2 {
    public final Function2 content;
    public final ListColors colors;
    public final boolean isDark;
    public final ComposableLambda onAction;

    public ColorsContentLambda(Function2 content, ListColors colors, boolean isDark, ComposableLambda onAction) {
        super(2);
        this.content = content;
        this.colors = colors;
        this.isDark = isDark;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int intValue = ((Number)changedArg).intValue();
        // Low two bits equal to 2 mean the caller reports no changed inputs; when getSkipping also
        // allows it, the whole body is skipped.
        if((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The replace group wraps the optional content branch, so adding or removing that
            // branch does not shift the groups composed after it.
            composer.startReplaceGroup(1264683960);
            boolean dark = this.isDark;
            ListColors colors = this.colors;
            Function2 content = this.content;
            if(content != null) {
                // A dark value of true picks leadingColor and false picks leadingColorAlt; the
                // same rule picks mainColor or mainColorAlt below.
                EqualityUtil.provideLocal(ContentLocals.contentColor.withValue(new ColorValue((dark ? colors.leadingColor : colors.leadingColorAlt))), LambdaFactory.composable(2035552199, new SlotLambda(content, 3), composer), composer, 56);
            }
            composer.endReplaceGroup();
            EqualityUtil.provideLocal(ContentLocals.contentColor.withValue(new ColorValue((dark ? colors.mainColor : colors.mainColorAlt))), LambdaFactory.composable(-1728894036, new ActionSlotLambda(content, this.onAction, 2), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
