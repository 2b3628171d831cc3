package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Decrypts one package object into the write end of a pipe on a background thread, then closes
 * it, so the reading side sees the end of the stream.
 */
public final class PipeWriterTask implements Runnable {
    public final OutputStream output;
    public final EncryptedPackageReader reader;
    public final String objectPath;

    public PipeWriterTask(OutputStream output, EncryptedPackageReader reader, String objectPath) {
        this.output = output;
        this.reader = reader;
        this.objectPath = objectPath;
    }

    @Override
    public final void run() {
        try {
            try {
                this.reader.copyObjectTo(this.objectPath, this.output);
            } finally {
                this.output.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("LIBRARY_OBJECT_STREAM_FAILED", e);
        }
    }
}
