/*
 * Dispatches incoming Binder transactions for the sign-in callbacks when variant is 0: it checks
 * the interface, reads each code's arguments from the parcel and answers with an empty reply. Any
 * other variant returns false, so Binder reports the call as not handled.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Variant 0 of SignInCallbackStub (the sign-in callbacks), which nothing in the tree constructs and
 * which names classes declared nowhere (SignInCallbacks, ParcelReader, ConnectionResultParcel, …);
 * moved here unchanged so that SignInCallbackStub compiles with variants 1 and 2 alone.
 * This file stays outside the build.
 */
abstract class SignInCallbackStubUnreached extends Binder implements IInterface {
    public int variant;

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            case 0:
                // Codes above 16777215 are offered to Binder's own onTransact first; if it does
                // not take one, the code falls through to the switch without the interface check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // Lower codes must carry this binder's interface descriptor in the parcel
                    // before any argument is read.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                SignInCallbacks callbacks = (SignInCallbacks) this;
                switch (i) {
                    // Codes 3, 4, 6, 7 and 9 each read their parcelables in order through
                    // ParcelReader and then call ensureFullyRead.
                    case 3:
                        ConnectionResultParcel connectionResult = (ConnectionResultParcel) ParcelReader.readParcelable(parcel, ConnectionResultParcel.CREATOR);
                        AuthAccountParcel authAccount = (AuthAccountParcel) ParcelReader.readParcelable(parcel, AuthAccountParcel.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        break;
                    case 4:
                        Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        break;
                    case 5:
                    // Code 5 and any unknown code return false before a reply is written.
                    default:
                        return false;
                    case 6:
                        Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        break;
                    case 7:
                        Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        break;
                    case 8:
                        SignInResponseParcel signInResponse = (SignInResponseParcel) ParcelReader.readParcelable(parcel, SignInResponseParcel.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        // Code 8 hands the response to the callbacks' handler as a PostedCallback
                        // of kind 7, so it is acted on where that handler runs rather than on the
                        // Binder thread.
                        callbacks.handler.post(new PostedCallback(7, callbacks, signInResponse));
                        break;
                    case 9:
                        ConsentResponseParcel consentResponse = (ConsentResponseParcel) ParcelReader.readParcelable(parcel, ConsentResponseParcel.CREATOR);
                        ParcelReader.ensureFullyRead(parcel);
                        break;
                }
                // Every handled code writes an empty no-exception header before returning true.
                parcel2.writeNoException();
                return true;
        }
        return false;
    }
}
