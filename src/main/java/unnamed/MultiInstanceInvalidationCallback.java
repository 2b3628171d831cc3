/*
 * Binder interface told the names of invalidated tables; DESCRIPTOR swaps each $ for a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onInvalidation(String[] tables) throws RemoteException;
}
