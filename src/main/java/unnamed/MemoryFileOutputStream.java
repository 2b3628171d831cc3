/*
 * Writes bytes into an Android MemoryFile at a running offset held in a shared xq3 and refuses any
 * write that would pass a fixed capacity. Both mode branches behave the same way: the byte range
 * is copied at the current offset, then the offset grows by the length. The single-byte write
 * wraps the byte in a one-element array and goes through the range write.
 */
package unnamed;

import android.os.MemoryFile;

import java.io.IOException;
import java.io.OutputStream;

public final class MemoryFileOutputStream extends OutputStream {

    /**
     * position.j is the next write offset. It is passed in, so the caller can read how many bytes
     * were written.
     */
    public final xq3 position;

    public final int capacity;

    public final MemoryFile memoryFile;

    public final int mode;

    public MemoryFileOutputStream(xq3 position, int capacity, MemoryFile memoryFile, int mode) {
        super();
        this.mode = mode;
        this.position = position;
        this.capacity = capacity;
        this.memoryFile = memoryFile;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException on a null buffer before anything is
                // written.
                buffer.getClass();
                xq3 written = this.position;
                int current = written.j;
                int limit = this.capacity;
                // A write is accepted only if it ends at or before capacity. Example: with
                // capacity 100 and offset 90, length 10 is written, but length 11 goes to xe.s and
                // nothing is written or advanced.
                if (current + length <= limit) {
                    this.memoryFile.writeBytes(buffer, offset, current, length);
                    written.j += length;
                    return;
                } else {
                    xe.s("LIBRARY_VIDEO_SIZE_MISMATCH");
                    return;
                }
            default:
                buffer.getClass();
                xq3 written2 = this.position;
                int current2 = written2.j;
                int limit2 = this.capacity;
                if (current2 + length <= limit2) {
                    this.memoryFile.writeBytes(buffer, offset, current2, length);
                    written2.j += length;
                    return;
                } else {
                    xe.s("LIBRARY_VIDEO_SIZE_MISMATCH");
                    return;
                }
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        switch (this.mode) {
            case 0:
                // The cast keeps only the low 8 bits of oneByte, as OutputStream's single-byte
                // write specifies.
                write(new byte[]{(byte) oneByte}, 0, 1);
                return;
            default:
                write(new byte[]{(byte) oneByte}, 0, 1);
                return;
        }
    }
}
