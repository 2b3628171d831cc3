/*
 * Binder subclass that declares no members, so it behaves exactly as Binder.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {}
