/*
 * Client-side binder proxy that fetches an Account from a remote account-accessor service.
 * getAccount writes the interface token, runs transaction 2 synchronously, rethrows any exception
 * sent back by the remote side and reads a typed Account from the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements BackCallbackInterface, IInterface {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so the reply parcel is filled when transact
            // returns, and readException rethrows an exception written by the remote side.
            binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only on a runtime failure; on success it is recycled
            // after the Account has been read from it.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Account account = (Account) ParcelHelper.createTypedObject(obtain2, Account.CREATOR);
        obtain2.recycle();
        return account;
    }
}
