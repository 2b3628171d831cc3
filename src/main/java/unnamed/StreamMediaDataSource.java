/*
 * A MediaDataSource that serves bytes from the memory file in reader, bounded by metadata.size.
 * kind chooses how close releases the memory: kind 0 hands owner and reader to
 * MedicalLibrary.releaseVideoSession, and any other kind hands them to
 * LibraryPackageStore.releaseVideoCache. The volatile isClosed flag stops a second close on the
 * same thread from releasing again, and makes readAt return -1 after close.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final int kind;
    public final ManifestEntry metadata;
    public final Object reader;
    public volatile boolean isClosed = false;
    public final AutoCloseable owner;

    public StreamMediaDataSource(ManifestEntry mediaDownloadResponse, Object obj, AutoCloseable autoCloseable, int i) {
        super();
        this.kind = i;
        this.metadata = mediaDownloadResponse;
        this.reader = obj;
        this.owner = autoCloseable;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                if (!this.isClosed) {
                    this.isClosed = true;
                    MedicalLibrary.releaseVideoSession((MedicalLibrary) this.owner, (SharedMemoryHolder) this.reader);
                }
                break;
            default:
                if (!this.isClosed) {
                    this.isClosed = true;
                    LibraryPackageStore.releaseVideoCache((LibraryPackageStore) this.owner, (SharedMemoryHolder) this.reader);
                }
                break;
        }
    }

    @Override
    public final long getSize() {
        switch (this.kind) {
            case 0:
            default:
                return this.metadata.size;
        }
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        switch (this.kind) {
            case 0:
            default:
                // An out-of-range position, offset or count returns -1, which MediaDataSource
                // treats as end of stream, rather than throwing.
                if (j < 0 || i < 0 || i2 < 0 || i + i2 > bArr.length) {
                    return -1;
                }
                if (i2 == 0) {
                    return 0;
                }
                // Reads at or past the end also return -1.
                if (!this.isClosed && j < this.metadata.size) {
                    // The count is clamped to the bytes remaining. For example, with a size of
                    // 100, a position of 90 and a request of 32, only 10 bytes are read.
                    return ((SharedMemoryHolder) this.reader).memoryFile.readBytes(bArr, (int) j, i, (int) Math.min(i2, this.metadata.size - j));
                }
                return -1;
        }
    }
}
