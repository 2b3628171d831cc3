/*
 * Draws the check-circle icon tinted with the stored colour, and skips recomposition when Compose
 * reports nothing new.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The round badge's content; kind 0, the access status card's, is the check icon in the card's
 * colour, inset 8.
 */
public final class BadgeContent implements Function2 {
    public final int kind;
    public final long color;

    public BadgeContent(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal 2 when the caller marks its arguments unchanged; only then, and
        // while the composer may skip, is the previous icon kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null content description leaves the icon unannounced to accessibility services.
            IconComposables.icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 8.0f), this.color, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
