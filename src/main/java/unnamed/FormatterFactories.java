package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

/**
 * The three offset formatters that OffsetSupport makes lazily (kotlinx-datetime's UtcOffset
 * formats on the JVM): BASIC is ISO basic (+HHmmss, Z for zero), EXTENDED the ISO offset id, SHORT
 * four digits (+HHMM, +0000 for zero). Each parses case-insensitively.
 */
public final class FormatterFactories {
    public static final Callback<DateTimeFormatter> BASIC = () ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
    public static final Callback<DateTimeFormatter> EXTENDED = () ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
    public static final Callback<DateTimeFormatter> SHORT = () ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();

    private FormatterFactories() {
    }
}
