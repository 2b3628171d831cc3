/*
 * Base Binder stub for incoming calls. Subclasses implement the transaction handlers, and the
 * variant fixed at construction chooses which handler onTransact routes to. Variant 1 goes to
 * handleTransaction; every other variant goes to handleOtherTransaction, which returns false by
 * default to report the call as not handled. The descriptor constructor registers this object as
 * its own local interface.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends Binder implements IInterface {
    public final int variant;

    /**
     * Both switch branches attach the descriptor, so any variant passed here registers the same
     * way.
     */
    public SignInCallbackStub(String descriptor, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 2:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        int i = this.variant;
        return this;
    }

    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            // Variant 0, the sign-in callbacks, which nothing in the tree constructs, stands
            // unchanged in SignInCallbackStubUnreached (outside the build).
            case 1:
                // Codes above LAST_CALL_TRANSACTION (0x00ffffff) are framework transactions such
                // as the descriptor query. Binder gets the first chance at these, and any it does
                // not handle reach the handler without an interface check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // Application codes must carry this stub's interface token. enforceInterface
                    // throws SecurityException on a mismatch, before the handler reads any
                    // argument.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleOtherTransaction(i, parcel, parcel2);
        }
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    /**
     * Sets variant 0 and never calls attachInterface, unlike the descriptor constructor.
     */
    public SignInCallbackStub() {
        super();
        this.variant = 0;
    }
}
