/*
 * Gives kotlinx-datetime format code a reusable get/set handle on the dayOfMonth property of a
 * DateFieldContainer, shared through the single INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateFieldContainer;

public final class DayOfMonthReference extends MutablePropertyReference1Impl {
    public static final DayOfMonthReference INSTANCE = new DayOfMonthReference(DateFieldContainer.class, "dayOfMonth", "getDayOfMonth()Ljava/lang/Integer;", 0);

    public DayOfMonthReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the boxed Integer as the container holds it, which may be null.
        return ((DateFieldContainer) obj).getDayOfMonth();
    }

    /**
     * Casts the new value to Integer before storing it, so any other type fails with a
     * ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFieldContainer) obj).setDayOfMonth((Integer) obj2);
    }
}
