/*
 * Collects written bytes into a list of ByteString chunks plus one active byte array, and joins
 * them into a single ByteString on request. Writes fill the active buffer. When it runs out,
 * allocateNewChunk copies the whole buffer into chunks and allocates a new one sized from the
 * total so far, so chunk sizes grow with the output. toByteString first flushes the partly filled
 * buffer and then concatenates every chunk. flushedBytes plus count is always the total written,
 * which toString reports; writes and toByteString lock on the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class ByteStringOutput extends OutputStream {

    public final int chunkSize;
    public final ArrayList<ByteString> chunks;
    public byte[] buffer;
    public int flushedBytes;
    public int count;

    public ByteStringOutput() {
        this.chunkSize = 128;
        this.chunks = new ArrayList<>();
        this.buffer = new byte[128];
    }

    /**
     * Callers reach this only with a full buffer, so the whole array becomes a chunk and its full
     * length is added to flushedBytes. Example: after the first 128 bytes, flushedBytes is 128 and
     * half is 64, so a 1-byte write gets a new 128-byte buffer; once 384 bytes are flushed, the
     * next buffer is 192.
     */
    public final void allocateNewChunk(int minimalSize) {
        ByteString chunk = ByteString.copyFrom(buffer);
        chunks.add(chunk);
        flushedBytes += buffer.length;
        // The next buffer is at least half of everything written so far
        int newSize = Math.max(minimalSize, flushedBytes >>> 1);
        // chunkSize sets a floor of 128 bytes, so a small remainder still gets a full-size buffer.
        this.buffer = new byte[Math.max(chunkSize, newSize)];
        count = 0;
    }

    public final void flushBuffer() {
        // A partly filled buffer is copied out trimmed to count; the same array then stays in use
        // from offset 0.
        if (count < buffer.length) {
            if (count > 0) { // Empty buffers are not added
                byte[] chunkBuffer = new byte[count];
                System.arraycopy(buffer, 0, chunkBuffer, 0, Math.min(buffer.length, count));
                ByteString chunk = ByteString.copyFrom(chunkBuffer);
                chunks.add(chunk);
            }
        } else { // A full buffer is added as it is
            ByteString chunk = ByteString.copyFrom(buffer);
            chunks.add(chunk);
            // The full array is swapped for the shared empty one, so the next write finds no space
            // and allocates a fresh chunk first.
            buffer = EMPTY_BYTES;
        }
        // In both branches count is the number of bytes just moved into chunks; for a full buffer
        // it equals the buffer's length.
        flushedBytes += count;
        count = 0;
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        // Fast path when the whole slice fits in the remaining space.
        if (len <= buffer.length - count) {
            System.arraycopy(b, off, buffer, count, len);
            count += len;
            return;
        }
        int bufferSpace = buffer.length - count;
        // Fill the rest of buffer
        System.arraycopy(b, off, buffer, count, bufferSpace);
        len -= bufferSpace;
        // The new buffer is sized to hold the entire remainder, so the single copy below always
        // fits. Example: a 128-byte buffer with count 120 and len 50 copies 8 bytes, leaves 42,
        // and the new buffer is at least 128.
        allocateNewChunk(len);
        System.arraycopy(b, off + bufferSpace, buffer, 0, len);
        count = len;
    }

    public final synchronized ByteString toByteString() {
        // Flushing first turns pending bytes into a chunk and resets count, so a second call with
        // no writes in between returns the same contents.
        flushBuffer();
        ArrayList byteStrings = this.chunks;
        if (byteStrings == null) {
            ArrayList copy = new ArrayList<>();
            for (ByteString byteString : (ArrayList<ByteString>) byteStrings) {
                copy.add(byteString);
            }
            byteStrings = copy;
        }
        // No bytes written gives ByteString.EMPTY.
        return byteStrings.isEmpty() ? ByteString.EMPTY : ByteString.copyFrom((Iterable<ByteString>) byteStrings);
    }

    @Override
    public final String toString() {
        String s = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            // Read under the lock so the sum is not torn by a concurrent write.
            size = flushedBytes + count;
        }
        return String.format("<ByteString.Output@%s size=%d>", s, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int i) {
        // A full or empty-array buffer triggers a new chunk sized for at least one byte.
        if (count == buffer.length) {
            allocateNewChunk(1);
        }
        buffer[count++] = (byte) i;
    }

    /**
     * Shared zero-length array that flushBuffer puts in place of a buffer it has handed over
     * whole.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
}
