package unnamed;

/**
 * Reflective property handle reading and writing timeZoneId on a TimeZoneSettings receiver.
 */
public final class TimeZoneIdProperty extends MutablePropertyRef {
    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(TimeZoneSettings.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {

        return ((TimeZoneSettings) receiver).timeZoneId;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TimeZoneSettings) receiver).timeZoneId = (String) value;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
