/*
 * Pairs a named MemoryFile with a public reference count and closed flag, which start at 0 and
 * false.
 */
package unnamed;

import android.os.MemoryFile;

public final class SharedMemoryHolder {

    public final String name;
    public final MemoryFile memoryFile;
    public int refCount;
    public boolean closed;

    public SharedMemoryHolder(String name, MemoryFile memoryFile) {
        this.name = name;
        this.memoryFile = memoryFile;
    }
}
