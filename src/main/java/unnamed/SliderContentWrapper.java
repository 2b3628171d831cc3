/*
 * Composes one slot content: it either skips recomposition or lays out the stored leading,
 * trailing, label and overlay content with the stored shape, colors and border width. The stored
 * fields are fixed at construction, so each invoke renders the same inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SliderContentWrapper extends LambdaBase implements Function2 {
    public final Function2 labelContent;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final j80 composition;
    public final Function2 overlayContent;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long borderWidth;
    public final ContainerShape shape;

    public SliderContentWrapper(Function2 leading, Function2 trailing, Function2 label, ContainerShape shape,
                                long containerColor, long contentColor, long borderColor, long borderWidth, Function2 overlay,
                                j80 composition) {
        super(2);
        this.leadingContent = leading;
        this.trailingContent = trailing;
        this.labelContent = label;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.overlayContent = overlay;
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are the Composer and the changed-flags integer.
        Composer composer = (Composer) obj;

        // Compose convention: low two bits equal to 2 with the composer skipping means nothing
        // changed, so the group is skipped as a whole.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer composer2 = composer;

            // Wraps the overlay content and composition in a remembered composable lambda under a
            // fixed key; the key must stay stable for recomposition to find the same group.
            j80 composableLambda = at.f0(1163543932, new ContentSlotLambda(this.overlayContent, this.composition, 1), composer2);
            // The color resolved here goes between containerColor and contentColor in the layout
            // call.
            long tokenColor = TestResultKey.resolve(26, composer2);
            Function2 leading = this.leadingContent;
            Function2 trailing = this.trailingContent;
            Function2 label = this.labelContent;
            ContainerShape shape = this.shape;
            long containerColor = this.containerColor;
            long contentColor = this.contentColor;
            long borderColor = this.borderColor;
            // The second argument is passed as null, and the final 6 is the flags value given to
            // ContentLayout.layout.
            ContentLayout.layout(composableLambda, null, leading, trailing, label, shape, containerColor, tokenColor, contentColor, borderColor,
                    this.borderWidth, composer, 6);
        }

        return n45.a;
    }
}
