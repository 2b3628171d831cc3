package unnamed;

/**
 * The app's colors beside the Material color scheme, as packed Color values: mutedText is the
 * color of secondary text such as subtitles.
 */
public final class AppPalette {
    public final long mutedText;

    public AppPalette(long mutedText) {
        this.mutedText = mutedText;
    }
}
