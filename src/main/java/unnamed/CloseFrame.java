/*
 * Builds WebSocket close frames: one constructor encodes a close reason into the payload, and the
 * other wraps an opcode and raw bytes as given.
 */
package unnamed;

import io.ktor.websocket.CloseReason;

public final class CloseFrame extends Frame {
    public CloseFrame(CloseReason reason) {
        super(WebSocketOpcode.CLOSE, encodePayload(reason));
    }

    public CloseFrame(WebSocketOpcode opcode, byte[] data) {
        super(opcode, data);
    }

    // Writes the close code and message; the builder is only closed when writing fails.
    private static byte[] encodePayload(CloseReason reason) {
        Buffer0 header = new Buffer0();
        Packet packet;
        try {
            // The code is written before the message, so a reader of the payload meets it first.
            Input.writeShort(header, reason.code);
            Signature.writeText(header, reason.message);
            packet = header.build();
        } catch (Throwable th) {
            header.close();
            throw th;
        }
        byte[] payload = Signature.readBytes(packet);
        return payload;
    }
}
