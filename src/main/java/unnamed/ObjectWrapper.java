package unnamed;

public final class ObjectWrapper extends SignInCallbackStub {
    public final Object wrappedObject;

    public ObjectWrapper(Object obj) {
        // Carries the interface descriptor string together with the value 2.
        super("com.google.android.gms.dynamic.IObjectWrapper", 2);
        this.wrappedObject = obj;
    }

    /**
     * The wrapper only carries its object across the binder; it answers no transactions.
     */
    @Override
    public boolean handleTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }

}
