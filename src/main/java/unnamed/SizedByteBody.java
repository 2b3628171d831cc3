/*
 * byteCount reports the stored length, and writeTo passes that length and the array to the sink's
 * target and then finishes the sink. A closed sink goes to Preconditions.checkState instead of
 * being written.
 */
package unnamed;

// A body that writes a fixed byte array of a known length.
public final class SizedByteBody extends IoUtils {
    public final ByteSource out;
    public final int require;
    public final byte[] requireChan;

    public SizedByteBody(ByteSource byteSource, int i, byte[] bArr) {
        this.out = byteSource;
        this.require = i;
        this.requireChan = bArr;
    }

    @Override
    public final long byteCount() {
        // The count comes from require, not from requireChan.length; the constructor sets the two
        // independently.
        return (long) this.require;
    }

    @Override
    public final ByteSource byteSource() {
        return this.out;
    }

    @Override
    public final void writeTo(BufferSink bufferSink) {
        if (!bufferSink.closed) {
            bufferSink.target.write(this.require, this.requireChan);
            bufferSink.finish();
            return;
        }
        Preconditions.checkState("closed");
    }
}
