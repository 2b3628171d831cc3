/*
 * Bridges binder service connection callbacks to the owner's message queue. A connected binder
 * becomes a broker proxy stored in owner.h under the owner.g lock. Each of the three outcomes (a
 * null binder, a connected binder and a disconnect) is reported as a message carrying serviceId or
 * owner.v's value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final com.google.android.gms.common.internal.a owner;
    public final int serviceId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a owner, int serviceId) {
        this.owner = owner;
        this.serviceId = serviceId;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            final int currentState;
            synchronized (owner.f) {
                currentState = owner.m;
            }
            // A null binder yields message code 5 when owner.m, read under the owner.f lock, is 3;
            // that case also sets owner.t. Any other value yields code 4.
            final int nextState = (currentState == 3) ? 5 : 4;
            if (nextState == 5) {
                owner.t = true;
            }
            owner.e.sendMessage(owner.e.obtainMessage(nextState, owner.v.get(), 16));
            return;
        }

        synchronized (owner.g) {
            IInterface brokerInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Reuses the local interface when it already is a GmsServiceBrokerProxy; otherwise the
            // remote binder is wrapped in a new one.
            if (brokerInterface == null || !(brokerInterface instanceof GmsServiceBrokerProxy)) {
                owner.h = new GmsServiceBrokerProxy(service);
            } else {
                owner.h = (GmsServiceBrokerProxy) brokerInterface;
            }
        }

        owner.e.sendMessage(owner.e.obtainMessage(7, serviceId, -1, (Object) new ServiceConnectedTask(owner, 0)));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (owner.g) {
            owner.h = null;
        }
        owner.e.sendMessage(owner.e.obtainMessage(6, serviceId, 1));
    }
}
