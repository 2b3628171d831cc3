/*
 * Passes an IBinder, a string and an int unchanged to BinderProxyBase's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class AppBinderProxy extends BinderProxyBase
{
    public AppBinderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
