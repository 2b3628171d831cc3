/*
 * Supplies Compose content as a two-argument function over a captured workspaceConfig state, a
 * BookmarkSource and a Callback. Variant 0 lays out a ScreenScaffold.ScaffoldHost whose three slot
 * lambdas reuse the same captures, one of them a variant-1 instance of this class. Variant 1 draws
 * an IconButton whose click handler is a remembered SourceClickAction. Both branches take the
 * Composer from the first argument and the change flags from the second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    public final int variant;
    public final MutableState workspaceConfig;
    public final BookmarkSource viewModel;
    public final Callback onAction;

    public ContentLambda2(MutableState mutableState, BookmarkSource bookmarkSource, Callback callback, int i) {
        this.variant = i;
        this.workspaceConfig = mutableState;
        this.viewModel = bookmarkSource;
        this.onAction = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableState = this.workspaceConfig;
        BookmarkSource bookmarkSource = this.viewModel;
        Callback callback = this.onAction;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // group is skipped and nothing is emitted again.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenScaffold.ScaffoldHost(ComposableLambdas.composableLambda(188091861, new StateContentLambda(4, mutableState), composer), null, ComposableLambdas.composableLambda(114507283, new ContentLambda2(mutableState, bookmarkSource, callback, 1), composer), ComposableLambdas.composableLambda(-1457205366, new ContentLambda3(bookmarkSource, mutableState, 1), composer), 0.0f, null, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | runs all three checks on every pass, so each one
                    // records its current input with the composer.
                    boolean changed = composer.changed(mutableState) | composer.changedInstance(bookmarkSource) | composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // A new SourceClickAction is built only when an input changed or nothing has
                    // been remembered yet; otherwise the stored one is reused across
                    // recompositions.
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new SourceClickAction(bookmarkSource, callback, mutableState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.IconButton((Callback) rememberedValue, null, false, null, ThemeKeys.DEFAULT, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
