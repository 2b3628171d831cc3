/*
 * IOException that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class DataIoException extends IOException {
    public DataIoException(String message) {
        super(message);
    }
}
