/*
 * Kotlin mutable property reference to DateTimeComponentsContents.timeZoneId, shared through the
 * TIME_ZONE_ID singleton. get and set cast the receiver and call the getter or setter directly.
 * set also casts the value to String, so a non-String value fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateTimeComponentsContents;

public final class TimeZoneIdProperty extends MutablePropertyReference1Impl {
    /**
     * The third argument is the getter's JVM descriptor, naming a no-argument method that returns
     * String.
     */
    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(DateTimeComponentsContents.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {

        return ((DateTimeComponentsContents) receiver).getTimeZoneId();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((DateTimeComponentsContents) receiver).setTimeZoneId((String) value);
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
