package unnamed;

import android.os.RemoteException;

/**
 * Where an InvalidationClient broadcasts changed tables (the shape of Room's
 * IMultiInstanceInvalidationService.broadcastInvalidation): the client id and the table names.
 */
public interface InvalidationCallback {
    void broadcast(int clientId, String[] tables) throws RemoteException;
}
