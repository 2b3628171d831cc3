/*
 * Serves a bounded byte range of the holder's memory file as an InputStream, moving position from
 * offset toward end on each read. Callers read until -1 and then close. Close hands the holder
 * back to the owner that kind selects, once per stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads length bytes from offset of a shared video buffer. Closing it drops the stream's reference
 * on the buffer: kind 0 through MedicalLibrary.releaseVideoSession, kind 1 through
 * LibraryPackageStore.releaseVideoCache.
 */
public final class VideoInputStream extends InputStream {
    public final SharedMemoryHolder holder;
    public final Object owner;
    public final int kind;
    /**
     * This is the exclusive limit, offset + length. For example, offset 10 and length 5 give end
     * 15, so bytes 10 to 14 are served.
     */
    public final int end;
    public int position;
    public boolean closed;

    public VideoInputStream(int offset, int length, SharedMemoryHolder holder, Object owner, int kind) {
        this.position = offset;
        this.end = offset + length;
        this.holder = holder;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int read() throws IOException {
        byte[] single = new byte[1];
        // Masking with 0xff returns byte values as 0..255, so -1 only ever signals the end of the
        // range.
        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        // A zero-length request returns 0 even at the end, as the InputStream contract requires,
        // before any remaining bytes are checked.
        if (length == 0) {
            return 0;
        }
        // Clamps the request to what remains. With end 15 and position 13, a request for 8 reads 2
        // and moves position to 15, so the next read returns -1.
        int count = Math.min(length, this.end - this.position);
        if (count <= 0) {
            return -1;
        }
        this.holder.memoryFile.readBytes(buffer, this.position, offset, count);
        this.position += count;
        return count;
    }

    @Override
    public final int available() {
        return this.closed ? 0 : Math.max(0, this.end - this.position);
    }

    @Override
    public final void close() {
        // Repeated closes do nothing, so the owner's release runs only once. Reads after close
        // throw.
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.kind == 0) {
            MedicalLibrary.releaseVideoSession((MedicalLibrary) this.owner, this.holder);
        } else {
            LibraryPackageStore.releaseVideoCache((LibraryPackageStore) this.owner, this.holder);
        }
    }
}
