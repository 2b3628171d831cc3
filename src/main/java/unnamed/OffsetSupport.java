/*
 * Builds and parses kotlinx UtcOffset values on top of java.time ZoneOffset. Three offset
 * formatters are each created lazily under synchronization on first use. Errors from building a
 * ZoneOffset come out as IllegalArgumentException, and parse errors come out as
 * DateTimeFormatException, each keeping the java.time exception as its cause.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

public abstract class OffsetSupport {
    public static final SynchronizedLazy basicOffsetFormatter;
    public static final SynchronizedLazy extendedOffsetFormatter;
    public static final SynchronizedLazy shortOffsetFormatter;

    static {
        basicOffsetFormatter = new SynchronizedLazy(FormatterFactories.BASIC);
        extendedOffsetFormatter = new SynchronizedLazy(FormatterFactories.EXTENDED);
        shortOffsetFormatter = new SynchronizedLazy(FormatterFactories.SHORT);
    }

    /**
     * Takes one of three paths. If hours are given, it uses hours, minutes (default 0) and
     * seconds. If only minutes are given, they are split into hours and remainder. If neither is
     * given, seconds alone are used. Missing seconds count as 0. Example: minutes 90 with no
     * seconds gives ofHoursMinutesSeconds(1, 30, 0); minutes -90 gives (-1, -30, 0), because Java
     * division and remainder keep the sign.
     */
    public static final UtcOffset zoneOffsetOf(Integer offsetHours, Integer offsetMinutes, Integer offsetSeconds) {
        int seconds;
        if (offsetSeconds == null) {
            seconds = 0;
        }
        else {
            seconds = offsetSeconds;
        }
        try {
            int minutes;
            if (offsetHours != null) {
                return new UtcOffset((ZoneOffset) Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(offsetHours, (offsetMinutes != null) ? offsetMinutes : 0, seconds)));
            }
            if (offsetMinutes != null) {
                minutes = offsetMinutes;
                return new UtcOffset(Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(minutes / 60, minutes % 60, seconds)));
            }
            return new UtcOffset(Objects.requireNonNull(ZoneOffset.ofTotalSeconds(seconds)));
        }
        catch (final DateTimeException ex) {
            // Out-of-range fields, or fields with mixed signs that ZoneOffset rejects, become
            // IllegalArgumentException with the original exception as cause.
            throw new IllegalArgumentException(ex);
        }
    }

    public static final UtcOffset parseOffset(final String s, final DateTimeFormatter dateTimeFormatter) {
        try {
            // The query pulls the offset out of the parsed text; any DateTimeException, including
            // a parse failure, is rethrown wrapped.
            return new UtcOffset((ZoneOffset) dateTimeFormatter.parse(s, new ZoneOffsetQuery()));
        }
        catch (final DateTimeException ex) {
            throw new DateTimeFormatException(ex);
        }
    }
}
