/*
 * Composable lambda that draws an option card's content. It keeps the icon, title and subtitle it
 * was built with, and each call gets a composer and changed flags. It hands the three values to
 * OptionCards.optionCardContent unless the composer may skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A selectable option card's content (OptionCards.optionCardContent).
 */
public final class OptionCardContent implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;

    public OptionCardContent(ImageVector icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the callee compares each argument itself.
            OptionCards.optionCardContent(this.icon, this.title, this.subtitle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
