/*
 * Singleton mutable property reference to DateFieldContainer's monthNumber, letting callers read
 * and write the month through one shared object.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateFieldContainer;

public final class MonthNumberProperty extends MutablePropertyReference1Impl {
    /**
     * The signature string describes a getter that returns a nullable Integer.
     */
    public static final MonthNumberProperty INSTANCE = new MonthNumberProperty(DateFieldContainer.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFieldContainer) obj).setMonthNumber((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateFieldContainer) obj).getMonthNumber();
    }

    public MonthNumberProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
