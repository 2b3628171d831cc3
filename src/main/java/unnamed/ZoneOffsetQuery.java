package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/**
 * The query OffsetSupport.parseOffset parses with: the parsed offset, as ZoneOffset.from reads it.
 */
public final class ZoneOffsetQuery implements TemporalQuery<ZoneOffset> {
    @Override
    public final ZoneOffset queryFrom(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }
}
