package unnamed;

/**
 * A WebSocket frame: its opcode and its payload bytes (CloseFrame, ByteArraySource).
 */
public abstract class Frame {
    public final WebSocketOpcode opcode;
    public final byte[] data;

    public Frame(WebSocketOpcode opcode, byte[] data) {
        this.opcode = opcode;
        this.data = data;
    }
}
