package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * File helpers of kotlin.io.FilesKt (readText, extension) under their obfuscated holder name;
 * every member hands on to the stdlib.
 */
public final class h61 {
    private h61() {
    }

    /** readText() in UTF-8. */
    public static String x0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.extension: the name's part after the last dot, or "". */
    public static String t0(File file) {
        return FilesKt.getExtension(file);
    }
}
