/*
 * Draws one material3 Icon through IconView, choosing the MediaIconVectors image and its matching
 * content description from kind and active.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon of a two-state video control: kind 1 play or pause (pause while playing), kind 2 enter or
 * leave fullscreen (leave while in fullscreen).
 */
public final class IconContent implements Function2 {
    public final boolean active;
    public final int kind;

    public IconContent(boolean active, int kind, byte marker) {
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 2 mean unchanged input; with a skipping composer the earlier icon is kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 1) {
            // Mask 12 sets bits 4 and 8: modifier becomes Modifier and tint the content color, so
            // 0L is unread.
            IconView.Icon(active ? MediaIconVectors.getPause() : MediaIconVectors.getPlay(), active ? "Pause" : "Play", null, 0L,
                    composer, 0, 12);
        } else {
            // Reached by any kind other than 1.
            IconView.Icon(active ? MediaIconVectors.getFullscreenExit() : MediaIconVectors.getFullscreen(),
                    active ? "Exit fullscreen" : "Fullscreen", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
