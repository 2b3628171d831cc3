/*
 * Hash key that pairs a reflected Method with an int slot; the constructor makes the method
 * accessible at once.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int slot;

    public MethodKey(int i, Method method) {
        this.slot = i;
        this.method = method;
        // Runs during construction, so holders of a key can later invoke a non-public method
        // without further setup.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            if (obj instanceof MethodKey) {
                MethodKey methodKey = (MethodKey) obj;
                // Compares only the slot and the method name, so overloads with the same name in
                // the same slot are equal keys.
                if (this.slot == methodKey.slot && this.method.getName().equals(methodKey.method.getName())) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the name's hash with the slot times 31, matching the two parts equals uses; for
        // example, slot 2 adds 62.
        return this.method.getName().hashCode() + (this.slot * 31);
    }
}
