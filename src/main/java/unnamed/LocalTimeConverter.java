/*
 * Parses a time string into a LocalTimeValue and supplies the serializer for that type.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

public final class LocalTimeConverter {
    public static LocalTimeValue parseTime(LocalTimeConverter companion, String timeString) {
        DurationConverter converter = (LocalTimeFormat) LocalTimeFormats.defaultStore.getValue();
        // The default ISO format is parsed directly by java.time
        if (converter == (LocalTimeFormat) LocalTimeFormats.defaultStore.getValue()) {
            try {
                LocalTime time = LocalTime.parse(timeString);
                return new LocalTimeValue(time);
            } catch (DateTimeParseException e) {
                throw new TimeParseException(e);
            }
        }
        // Any other converter parses the string itself, and its result is cast to LocalTimeValue.
        return (LocalTimeValue) converter.parse(timeString);
    }

    public final ValueSerializer serializer() { return LocalTimeSerializer.INSTANCE; }
}
