/*
 * Wraps an InputStream so that reads and available go straight to the delegate, while close also
 * finishes the HTTP response. The owner's context is cast to HttpClientCall, and closing completes
 * that call's response through MiscUtils.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.util.pipeline.PipelineContext;

import java.io.IOException;
import java.io.InputStream;

public final class ReleasingInputStream extends InputStream {
    public final InputStream delegate;
    public final PipelineContext owner;

    public ReleasingInputStream(InputStream channelInputStream, PipelineContext responseOwner) {
        this.delegate = channelInputStream;
        this.owner = responseOwner;
    }

    @Override
    public int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The delegate is closed before the response is completed, so an IOException from it skips
        // the completion.
        this.delegate.close();
        MiscUtils.completeResponse(((HttpClientCall) this.owner.getContext()).getResponse());
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.delegate.read(buffer, offset, length);
    }

    @Override
    public int read() throws IOException {
        return this.delegate.read();
    }
}
