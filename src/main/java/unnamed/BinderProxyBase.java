package unnamed;

import android.os.IBinder;

/**
 * Base of the binder proxies (AppBinderProxy, BinderServiceClient, BinderSession,
 * RemoteServiceProxy): keeps the remote binder, its interface descriptor and the int they pass.
 */
public abstract class BinderProxyBase {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
