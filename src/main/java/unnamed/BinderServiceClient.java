/*
 * Binder proxy that adds nothing of its own and passes binder, descriptor and type straight to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceClient extends BinderProxyBase {
   public BinderServiceClient(IBinder binder, String descriptor, int type) {
      super(binder, descriptor, type);
   }
}
