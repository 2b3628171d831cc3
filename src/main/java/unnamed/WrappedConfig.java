/*
 * HttpResponse built in one of two ways, recorded in mode. Mode 0 comes from a call plus
 * HttpResponseData; mode 1 comes from a saved call, an existing response and its body bytes.
 * primaryKey and secondaryKey hold different things in each mode, so getHeaderSet and getRequest
 * choose by mode, while the other getters return the same field either way.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import androidx.compose.material3.IconButtonKt;

public final class WrappedConfig extends HttpResponse {

    public final ClientCall source;
    public final CallContext fallbackSpec;
    public final StatusCode keySpec;
    public final ProtocolVersion parameters;
    public final Timestamp primaryProvider;
    public final Timestamp secondaryProvider;
    public final Object primaryKey;
    public final Object secondaryKey;
    public final int mode;

    public WrappedConfig(ClientCall connection, HttpResponseData data) {
        // Mode 0 maps body to parameters (returned by getTiming), headers to primaryProvider
        // (returned by getBody) and responseChannel to secondaryProvider (returned by getHeaders).
        mode = 0;
        source = connection;
        fallbackSpec = data.callContext;
        keySpec = data.statusCode;
        parameters = data.body;
        primaryProvider = data.headers;
        secondaryProvider = data.responseChannel;
        Object extra = data.extra;
        ByteChannel request;
        // extra becomes the request channel only when it is a ByteChannel. Otherwise, including
        // when it is null, the shared ByteChannelDefaults.EMPTY value is used.
        if (extra instanceof ByteChannel) {
            request = (ByteChannel) extra;
        }
        else {
            request = null;
        }
        if (request == null) {
            ByteChannel.Companion.getClass();

            request = (ByteChannel) ByteChannelDefaults.EMPTY.getValue();
        }
        primaryKey = request;
        secondaryKey = data.version;
    }

    public WrappedConfig(SavedCall stateMachine, byte[] bytes, HttpResponse httpResponse) {
        // Mode 1 copies status, timing, body, headers and header set from the given response, and
        // adds a newly created job to its call context with plus.
        mode = 1;

        source = stateMachine;
        JobHandle job = IconButtonKt.newJob();
        keySpec = httpResponse.getStatus();
        parameters = httpResponse.getTiming();
        primaryProvider = httpResponse.getBody();
        secondaryProvider = httpResponse.getHeaders();
        primaryKey = httpResponse.getHeaderSet();
        fallbackSpec = httpResponse.getCallContext().plus(job);
        // The request channel reads from the given bytes rather than from the original response.
        secondaryKey = ByteChannels.ofBytes(bytes);
    }

    @Override
    public final ClientCall getConnection() {
        int currentMode = this.mode;
        ClientCall source = this.source;
        switch (currentMode) {
            case 0:
                return source;
            default:
                return (SavedCall) source;
        }
    }

    @Override
    public final CallContext getCallContext() {
        switch (mode) {
            case 0:
                return this.fallbackSpec;
            default:
                return this.fallbackSpec;
        }
    }

    @Override
    public final HeaderSet getHeaderSet() {
        switch (mode) {
            case 0:
                // In mode 0, the header set is the value stored from data.version.
                return (HeaderValues) this.secondaryKey;
            default:
                return (HeaderSet) primaryKey;
        }
    }

    @Override
    public final ByteChannel getRequest() {
        switch (mode) {
            case 0:
                return (ByteChannel) this.primaryKey;
            default:
                // In mode 1, the request is the channel built from the saved bytes.
                return (ByteArrayChannel) secondaryKey;
        }
    }

    @Override
    public final Timestamp getBody() {
        switch (mode) {
            case 0:
                return this.primaryProvider;
            default:
                return this.primaryProvider;
        }
    }

    @Override
    public final Timestamp getHeaders() {
        switch (mode) {
            case 0:
                return this.secondaryProvider;
            default:
                return this.secondaryProvider;
        }
    }

    @Override
    public final StatusCode getStatus() {
        int currentMode = this.mode;
        return this.keySpec;
    }

    @Override
    public final ProtocolVersion getTiming() {
        switch (mode) {
            case 0:
                return parameters;
            default:
                return this.parameters;
        }
    }
}
