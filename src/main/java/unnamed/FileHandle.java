/*
 * Holds a File with an atomic closed flag; close only sets that flag and leaves the file itself
 * alone.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileHandle implements Releasable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
