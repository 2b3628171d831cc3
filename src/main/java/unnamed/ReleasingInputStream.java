package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that reads from the channel and, on close, also discards the response body so the
 * response is released.
 */
public final class ReleasingInputStream extends InputStream {
    public final ChannelInputStream delegate;
    public final ResponseOwner owner;

    public ReleasingInputStream(ChannelInputStream channelInputStream, ResponseOwner responseOwner) {
        this.delegate = channelInputStream;
        this.owner = responseOwner;
    }

    @Override
    public int available() {
        return this.delegate.available();
    }

    @Override
    public void close() throws IOException {
        // Closes the delegate first and then discards the body; both run on every close call.
        super.close();
        this.delegate.close();
        MiscUtils.discardBody(((ResponseHolder) this.owner.response).getBody());
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.delegate.read(buffer, offset, length);
    }

    @Override
    public int read() {
        return this.delegate.read();
    }
}
