package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Marker binder interface for back callbacks.
 */
public interface BackCallbackInterface extends IInterface {
    /** The account that AccountAccessorProxy reads over the binder. */
    Account getAccount() throws RemoteException;
}
