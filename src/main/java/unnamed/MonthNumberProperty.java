package unnamed;

public final class MonthNumberProperty extends MutablePropertyRef {
    /**
     * Reflective reference to the nullable monthNumber property of DateFields.
     */
    public static final MonthNumberProperty INSTANCE = new MonthNumberProperty(DateFields.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFields) obj).setMonthNumber((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateFields) obj).getMonthNumber();
    }

    public MonthNumberProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
