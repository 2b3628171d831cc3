/*
 * Wraps an opcode and byte array as a frame through the Frame constructor.
 */
package unnamed;

public final class ByteArraySource extends Frame {
    public ByteArraySource(WebSocketOpcode opcode, byte[] input) {
        super(opcode, input);
    }
}
