package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon bodies that the cards hand to their surfaces.
 */
public final class IconContents {
    private IconContents() {
    }

    /**
     * The badge of the All Tests card (SessionScreenContent2 kind 6): the history icon in the
     * accent colour, inset 10 in the 44 circle.
     */
    public static final Function2 badgeContent = new Function2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                IconComposables.icon(SharedUtils.getHistoryIcon(), null, androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 10.0f), ThemeColors.accent(composer), composer, 48, 0);
            }
            return Unit.INSTANCE;
        }
    };
}
