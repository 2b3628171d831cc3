package unnamed;

import android.os.Parcel;

public final class RemoteParcelTransaction implements ServiceCall {
    public final Object argument;

    public RemoteParcelTransaction(Object obj) {
        this.argument = obj;
    }

    /**
     * Sends the request as a one-way transaction code 1 and completes the task with null at once,
     * without waiting for any reply.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            RemoteServiceClient client = (RemoteServiceClient) obj;
            TaskResultSource resultSource = (TaskResultSource) obj2;
            BaseBinderProxy proxy = (ServiceProxy) client.getService();
            ParcelableRequest request = (ParcelableRequest) this.argument;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            int i = ParcelUtil.marker;
            // The leading 0 or 1 tells the receiver whether a parcelable follows, so a null
            // request can still be sent.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                obtain.recycle();
            }
            resultSource.setResult(null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
