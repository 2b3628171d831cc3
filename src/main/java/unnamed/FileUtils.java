package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers that hand on to kotlin.io.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself. A missing directory
     * or one that cannot be listed is left as it is.
     */
    public static void clearDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            FilesKt.deleteRecursively(child);
        }
    }

    /** The file name's extension, without the dot ("" when there is none). */
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /** The path with '/' as the separator. */
    public static String invariantPath(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }

    public static String relativePath(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) {
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
