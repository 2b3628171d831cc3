package unnamed;

/**
 * Color functions of androidx.compose.ui.graphics.ColorKt under their obfuscated holder name, for
 * packed colours: s is compositeOver (the first colour drawn over the second).
 */
public final class pk2 {
    private pk2() {
    }

    public static long s(long color, long background) {
        return ColorUtils.compositeOver(color, background);
    }
}
