package unnamed;

import java.io.File;
import kotlin.io.FileSystemException;

/**
 * Thrown when a recursive file copy is terminated by its error handler (kotlin.io's
 * FileSystemException for the file, the other file and the reason).
 */
public final class FileAccessException extends FileSystemException {
    public FileAccessException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
