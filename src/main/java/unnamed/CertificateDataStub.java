/*
 * Wraps a byte array of exactly 25 bytes as a binder stub for the ICertData interface, and caches
 * the array's hash when it is built. Subclasses supply the bytes through getCertificateBytes.
 * equals compares the cached hashes first and compares the full arrays only when they match, while
 * hashCode returns the cached value. Incoming transaction 2 replies with the hash, and transaction
 * 1 replies with the bytes wrapped in an ObjectWrapper binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends SignInCallbackStub implements IInterface {
    public final int hash;

    public CertificateDataStub(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", 2);
        // Any length other than 25 is rejected. The hash comes from this constructor argument, so
        // equals only agrees with it if getCertificateBytes returns the same content.
        Preconditions.checkArgument(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    public static byte[] toLatin1Bytes(String s) {
        try {
            // ISO-8859-1 turns each char below 256 into one byte. Every Java platform supports
            // this charset, so the catch is treated as impossible.
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertificateDataStub)) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateDataStub certificateDataStub = (CertificateDataStub) obj;
                // A hash mismatch returns false without fetching either byte array.
                if (certificateDataStub.hash == this.hash) {
                    byte[] otherBytes = certificateDataStub.getCertificateBytes();
                    byte[] unwrapped = (byte[]) new ObjectWrapper(otherBytes).wrappedObject;
                    return Arrays.equals(getCertificateBytes(), unwrapped);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean handleOtherTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 or 2 returns false, which leaves the transaction to the caller's
        // other handling.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
        byte[] bytes = getCertificateBytes();
        ObjectWrapper wrapper = new ObjectWrapper(bytes);
        parcel2.writeNoException();
        int marker = ParcelHelper.marker;
        parcel2.writeStrongBinder(wrapper);
        return true;
    }
}
