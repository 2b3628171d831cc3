package unnamed;

import android.os.IInterface;

/**
 * Marker binder interface for back callbacks.
 */
public interface BackCallbackInterface extends IInterface {
}
