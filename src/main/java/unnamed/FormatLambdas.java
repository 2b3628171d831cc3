/*
 * Single-argument callbacks chosen by kind. Most cases build date-time formats by appending parts
 * to a DateFormatSpec. Others convert between packed and paired float points, build a resource
 * state from a list, or return constants. The format cases call each other through the static
 * instances, so the RFC 1123 and ISO date-time builders are made from smaller ones: a day-of-week
 * prefix, seconds, fractions and zone choices. Each instance is made once with arity 1, and invoke
 * switches on kind.
 */
package unnamed;

import java.util.List;

public final class FormatLambdas extends LambdaBase implements UnaryCallback {
    public static final FormatLambdas IGNORE_LONG;
    public static final FormatLambdas NOT_COMPOSITE;
    public static final FormatLambdas WRAPPED_TO_STRING;
    public static final FormatLambdas NO_PLACEMENT;
    public static final FormatLambdas IGNORE_MATRIX;
    public static final FormatLambdas SKIP_MATRIX;
    public static final FormatLambdas LOWER_T;
    public static final FormatLambdas UPPER_T;
    public static final FormatLambdas FRACTION;
    public static final FormatLambdas OFFSET_HOURS;
    public static final FormatLambdas ISO_OFFSET;
    public static final FormatLambdas ISO_DATE_TIME_OFFSET;
    public static final FormatLambdas EMPTY;
    public static final FormatLambdas DAY_OF_WEEK_PREFIX;
    public static final FormatLambdas SECONDS_PART;
    public static final FormatLambdas UT;
    public static final FormatLambdas ZULU;
    public static final FormatLambdas GMT_OFFSET;
    public static final FormatLambdas OPTIONAL_GMT;
    public static final FormatLambdas RFC_1123;
    public static final FormatLambdas FROM_LIST;
    public static final FormatLambdas CONVERT;
    public static final FormatLambdas IGNORE_PACKED;
    public static final FormatLambdas ALWAYS_TRUE;
    public static final FormatLambdas SKIP_PLACEMENT;
    public static final FormatLambdas TO_FLOAT_PAIR;
    public static final FormatLambdas TO_PACKED_POINT;
    public static final FormatLambdas DEFAULT_SPEC;
    public static final FormatLambdas ZERO;
    public static final FormatLambdas ALWAYS_ZERO;
    // selects the case run by invoke
    public final int kind;
    
    static {
        // Each kind number here must match one case label in invoke; changing a number sends the
        // instance to a different case.
        IGNORE_LONG = new FormatLambdas(1, 0);
        NOT_COMPOSITE = new FormatLambdas(1, 1);
        WRAPPED_TO_STRING = new FormatLambdas(1, 2);
        NO_PLACEMENT = new FormatLambdas(1, 3);
        IGNORE_MATRIX = new FormatLambdas(1, 4);
        SKIP_MATRIX = new FormatLambdas(1, 5);
        LOWER_T = new FormatLambdas(1, 6);
        UPPER_T = new FormatLambdas(1, 7);
        FRACTION = new FormatLambdas(1, 8);
        OFFSET_HOURS = new FormatLambdas(1, 9);
        ISO_OFFSET = new FormatLambdas(1, 10);
        ISO_DATE_TIME_OFFSET = new FormatLambdas(1, 11);
        EMPTY = new FormatLambdas(1, 12);
        DAY_OF_WEEK_PREFIX = new FormatLambdas(1, 13);
        SECONDS_PART = new FormatLambdas(1, 14);
        UT = new FormatLambdas(1, 15);
        ZULU = new FormatLambdas(1, 16);
        GMT_OFFSET = new FormatLambdas(1, 17);
        OPTIONAL_GMT = new FormatLambdas(1, 18);
        RFC_1123 = new FormatLambdas(1, 19);
        FROM_LIST = new FormatLambdas(1, 20);
        CONVERT = new FormatLambdas(1, 21);
        IGNORE_PACKED = new FormatLambdas(1, 22);
        ALWAYS_TRUE = new FormatLambdas(1, 23);
        SKIP_PLACEMENT = new FormatLambdas(1, 24);
        TO_FLOAT_PAIR = new FormatLambdas(1, 25);
        TO_PACKED_POINT = new FormatLambdas(1, 26);
        DEFAULT_SPEC = new FormatLambdas(1, 27);
        ZERO = new FormatLambdas(1, 28);
        ALWAYS_ZERO = new FormatLambdas(1, 29);
    }

    public FormatLambdas(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Reached for kind 29 and for any kind without a label. The argument must be a Number
            // or the cast throws, and the result is the boxed integer 0, the same as case 28.
            default: {
                ((Number)o).intValue();
                return 0;
            }
            case 28: {
                ((Number)o).intValue();
                return 0;
            }
            case 27: {
                return EqualityUtil.createSpec(7, null);
            }
            case 26: {
                final FloatPair pair = (FloatPair)o;
                // Packs the pair's first and second floats into one long; case 25 reads them back
                // through PackedPoint.x and y.
                return new PackedPoint(MiscUtils.packFloatsToLong(pair.first, pair.second));
            }
            case 25: {
                final long packed = ((PackedPoint)o).packed;
                return new FloatPair(PackedPoint.x(packed), PackedPoint.y(packed));
            }
            case 24: {
                return VoidResult.INSTANCE;
            }
            case 23: {
                return Boolean.TRUE;
            }
            case 22: {
                return VoidResult.INSTANCE;
            }
            case 21: {
                return FormatExtras.convert(o);
            }
            case 20: {
                final List list = (List)o;
                final Object companion = ResourceState.Companion;
                // Expects at least two entries, an int first and a float second. A shorter list
                // throws IndexOutOfBoundsException, and other element types fail the unboxing
                // casts. Example: the list [3, 0.5f] gives ResourceState(3, 0.5f, reader), where
                // the reader gets the whole list starting at 0.
                final Object value = list.get(0);
                final int intValue = (int)value;
                final Object value2 = list.get(1);
                return new ResourceState(intValue, (float)value2, new ListReader(0, list));
            }
            case 19: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                // RFC 1123 layout: an optional weekday prefix (EMPTY or DAY_OF_WEEK_PREFIX), an
                // unpadded day of month, the month name, the year, hour:minute, an optional
                // :seconds, a space and a zone.
                FormatDsl.alternatives(spec, new UnaryCallback[] { EMPTY }, DAY_OF_WEEK_PREFIX);
                TypeCheckKt.dayOfMonth(spec, PadMode.NONE);
                FormatDsl.literal(spec, ' ');
                spec.builder.add(new FieldPart(new MonthField(MonthLabels.DEFAULT)));
                FormatDsl.literal(spec, ' ');
                spec.year();
                FormatDsl.literal(spec, ' ');
                spec.hour();
                FormatDsl.literal(spec, ':');
                spec.minute();
                // The seconds part comes from SECONDS_PART (case 14) inside an optional section.
                FormatDsl.optional(spec, "", SECONDS_PART);
                TextFormat.literal(spec, " ");
                // The zone is UT, Z or, as the last argument, the optional GMT with an offset
                // built by cases 18 and 17.
                FormatDsl.alternatives(spec, new UnaryCallback[] { UT, ZULU }, OPTIONAL_GMT);
                return VoidResult.INSTANCE;
            }
            case 18: {
                FormatDsl.optional((DateFormatSpec)o, "GMT", GMT_OFFSET);
                return VoidResult.INSTANCE;
            }
            case 17: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                // Appends the part of the lazily built GMT offset format; case 10 does the same
                // with the standard offset format.
                final OffsetFormat format = (OffsetFormat)OffsetFormats.gmtOffset.getValue();
                spec.builder.add(format.part);
                return VoidResult.INSTANCE;
            }
            case 16: {
                TextFormat.literal((DateFormatSpec)o, "Z");
                return VoidResult.INSTANCE;
            }
            case 15: {
                TextFormat.literal((DateFormatSpec)o, "UT");
                return VoidResult.INSTANCE;
            }
            case 14: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                FormatDsl.literal(spec, ':');
                spec.second();
                return VoidResult.INSTANCE;
            }
            case 13: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                final WeekdayNames names = WeekdayNames.DEFAULT;
                spec.builder.add(new FieldPart(new DayOfWeekField(names)));
                TextFormat.literal(spec, ", ");
                return VoidResult.INSTANCE;
            }
            case 12: {
                // Kinds 3, 4, 5, 12, 22 and 24 ignore their argument and return the unit result;
                // EMPTY (12) serves as the no-prefix choice in case 19.
                return VoidResult.INSTANCE;
            }
            case 11: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                final AbstractFormat dateFormat = (AbstractFormat)DateFormats.isoDate.getValue();
                // If the ISO date format is not a StructuredFormat, no date part is added and the
                // spec starts at the T separator.
                if (dateFormat instanceof StructuredFormat) {
                    spec.builder.add(((StructuredFormat)dateFormat).part);
                }
                // ISO date-time layout: the date, 't' or 'T', hour:minute:second, an optional
                // fraction (case 8 adds '.' and the digits), then offset hours (case 9) or the
                // standard offset (case 10).
                FormatDsl.alternatives(spec, new UnaryCallback[] { LOWER_T }, UPPER_T);
                spec.hour();
                FormatDsl.literal(spec, ':');
                spec.minute();
                FormatDsl.literal(spec, ':');
                spec.second();
                FormatDsl.optional(spec, "", FRACTION);
                FormatDsl.alternatives(spec, new UnaryCallback[] { OFFSET_HOURS }, ISO_OFFSET);
                return VoidResult.INSTANCE;
            }
            case 10: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                final OffsetFormat format = (OffsetFormat)OffsetFormats.standardOffset.getValue();
                spec.builder.add(format.part);
                return VoidResult.INSTANCE;
            }
            case 9: {
                ((DateFormatSpec)o).offsetHours();
                return VoidResult.INSTANCE;
            }
            case 8: {
                final DateFormatSpec spec = (DateFormatSpec)o;
                FormatDsl.literal(spec, '.');
                FormatExtras.fraction(spec);
                return VoidResult.INSTANCE;
            }
            case 7: {
                FormatDsl.literal((DateFormatSpec)o, 'T');
                return VoidResult.INSTANCE;
            }
            case 6: {
                FormatDsl.literal((DateFormatSpec)o, 't');
                return VoidResult.INSTANCE;
            }
            case 5: {
                return VoidResult.INSTANCE;
            }
            case 4: {
                return VoidResult.INSTANCE;
            }
            case 3: {
                return VoidResult.INSTANCE;
            }
            case 2: {
                // Converts the wrapped value with toString; a null value throws
                // NullPointerException.
                return ((Wrapper)o).value.toString();
            }
            case 1: {
                // True for any entry that is not a CompositeEntry, and also true for null; an
                // argument that is not a NodeEntry fails the cast.
                return !((NodeEntry)o instanceof CompositeEntry);
            }
            case 0: {
                ((Number)o).longValue();
                // The argument must be a Number; its value is read as a long and discarded.
                return VoidResult.INSTANCE;
            }
        }
    }
}
