/*
 * Adapts a read channel to a blocking java.io.InputStream. Reads are delegated to a ChannelReader
 * built from the given scope and this stream. A child job of the same scope is completed when the
 * stream closes. close cancels the channel, completes the job if needed, disposes any pending
 * handle, and resumes the reader's continuation with a cancellation failure.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Result.Failure;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class ChannelInputStream extends InputStream {
    public final ChannelReader reader;
    public byte[] singleByteBuffer;
    public final ReadChannel channel;
    public final ChildJob sink;

    public ChannelInputStream(JobHandle coroutineScope, ReadChannel channel) {
        super();
        this.channel = channel;
        this.sink = new ChildJob(coroutineScope);
        this.reader = new ChannelReader(coroutineScope, this);
    }

    @Override
    public int available() {
        // The channel must be a BufferedChannel, or the cast throws ClassCastException.
        BufferedChannel bufferedChannel = (BufferedChannel)channel;
        return bufferedChannel.availableForRead();
    }

    @Override
    public synchronized void close() throws IOException {
        super.close();
        ReadChannel readChannel = this.channel;
        readChannel.getClass();
        BufferedChannel bufferedChannel = (BufferedChannel)readChannel;
        bufferedChannel.cancel(new CancellationException("Channel has been cancelled"));
        // The job is completed only if it has not already finished.
        if(!this.sink.isCompleted()) {
            ChildJob job = this.sink;
            job.complete(null);
        }
        BlockingReader blockingReader = this.reader;
        DisposableHandle handle = blockingReader.pendingHandle;
        // There may be no pending handle, so it is disposed only when present.
        if(handle != null)
            handle.dispose();
        ReaderContinuation continuation = blockingReader.continuation;
        CancellationException cancellationException1 = new CancellationException("Stream closed");
        continuation.resumeWith(new Failure(cancellationException1));
    }

    @Override
    public synchronized int read() {
        int ret = -1;
        byte[] buffer = this.singleByteBuffer;
        // The one-byte buffer is allocated on the first single-byte read and reused after that.
        // The synchronized methods keep it from being shared by two reads at once.
        if(buffer == null) {
            buffer = new byte[1];
            this.singleByteBuffer = buffer;
        }

        BlockingReader blockingReader = this.reader;
        int readBytes = blockingReader.read(buffer, 0, 1);
        if(readBytes != -1) {
            // A one-byte request must return either -1 for end of stream or exactly 1 byte. Any
            // other count is treated as an error.
            if(readBytes != 1) {
                StringBuilder sb = new StringBuilder("Expected a single byte or EOF. Got ");
                sb.append(readBytes);
                sb.append(" bytes.");
                String message = sb.toString();
                throw new IllegalStateException(message.toString());
            }
            // Masking with 255 turns a stored byte of -1 into 255, which keeps -1 free to mean end
            // of stream.
            ret = 255 & buffer[0];
        }

        return ret;
    }

    @Override
    public synchronized int read(byte[] bArr, int off, int len) {
        BlockingReader blockingReader = this.reader;
        bArr.getClass();
        return blockingReader.read(bArr, off, len);
    }
}
