/*
 * Implements a single Function1 whose behaviour is chosen by kind, with each case reading its
 * argument as a different type. The cases extract keys and ids, set JSON builder flags, map a
 * remote entitlement record to UserEntitlement, and normalize a source name. Others run database
 * reads on a connection or statement, or render a Kotlin type projection as text. Kinds 3 and 4,
 * and any kind with no case, return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import io.ktor.util.reflect.TypeInfo;
import kotlin.Unit;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

import com.example.data.local.dao.UserQuestionStateDao_Impl;
import com.example.data.local.userdata.dao.SyncCheckpointDao_Impl;
import com.example.data.local.userdata.dao.TestSessionDaoV2_Impl;
import com.example.domain.model.EmediciFilterOption;
import com.example.domain.model.TestTaxonomyOption;
import com.example.domain.model.entitlement.UserEntitlement;

import java.util.Locale;

public final class MultiFunction implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction; the TypeReference constructor
     * always picks 22.
     */
    public final int kind;

    /**
     * The argument is not kept; this constructor only selects the projection-rendering branch.
     */
    public MultiFunction(TypeReference typeRef) {
        this.kind = 22;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                BreakdownStats breakdownStats = (BreakdownStats) value;
                return breakdownStats.key;
            }
            case 1: {
                BreakdownStats breakdownStats = (BreakdownStats) value;
                return breakdownStats.key;
            }
            case 2: {
                JsonBuilder flags = (JsonBuilder) value;
                flags.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 3:
                break;
            case 4: {
                JsonBuilder flags = (JsonBuilder) value;
                flags.setIgnoreUnknownKeys(true);
                break;
            }
            case 5: {
                SupabaseEntitlementDto supabaseEntitlementDto = (SupabaseEntitlementDto) value;
                return new UserEntitlement(supabaseEntitlementDto.qbankId, supabaseEntitlementDto.isActive, supabaseEntitlementDto.accessType, supabaseEntitlementDto.grantedAtMs, supabaseEntitlementDto.expiresAtMs, supabaseEntitlementDto.updatedAtMs);
            }
            case 6: {
                String name = (String) value;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lookup independent of the device language, where a
                // default-locale lowercase could turn "I" into a dotless i and miss a match.
                String lowerCase = name.toLowerCase(locale);
                switch (lowerCase) {
                    case "amboss":
                        return "AMBOSS";
                    case "uworld":
                        return "UWorld";
                    case "amc":
                        return "AMC";
                    case "nbme":
                        return "UWorld";
                    case "usmle":
                        return "USMLE";
                    default:
                        break;
                }
                // Names with no fixed spelling keep the rest of their text and only get an
                // upper-case first letter, so "emedici" becomes "Emedici"; an empty string is
                // returned as is.
                if (name.length() > 0) {
                    String first = String.valueOf(name.charAt(0));
                    String upperCase = first.toUpperCase(locale);
                    name = upperCase + name.substring(1);
                }
                return name;
            }
            case 7:
                ((JsonBuilder) value).setIgnoreUnknownKeys(true);
                return unit;
            case 8: {
                JsonBuilder flags = (JsonBuilder) value;
                flags.setIgnoreUnknownKeys(true);
                // Besides ignoring unknown keys, this variant also accepts lenient, non-strict
                // JSON input.
                flags.setLenient(true);
                return unit;
            }
            case 9: {
                SyncRecord syncRecord = (SyncRecord) value;
                // Yields a Boolean that is true only for records whose entityType equals
                // "test_session".
                return CoreUtils.areEqual(syncRecord.entityType, "test_session");
            }
            case 10: {
                SyncRecord syncRecord = (SyncRecord) value;
                return syncRecord.entityId;
            }
            case 11: {
                Throwable th = (Throwable) value;
                // Unwraps one level; the result is null when the throwable has no cause.
                return th.getCause();
            }
            case 12:
                return SyncCheckpointDao_Impl.readCheckpoint((SQLiteConnection) value);
            case 13:
                return TestSessionDaoV2_Impl.readAll((SQLiteConnection) value);
            case 14:
                return TestSessionDaoV2_Impl.readLatest((SQLiteConnection) value);
            case 15:
                return TestSessionDaoV2_Impl.readCompleted((SQLiteConnection) value);
            case 16:
                return TestSessionDaoV2_Impl.readInProgress((SQLiteConnection) value);
            case 17: {
                TestTaxonomyOption testTaxonomyOption = (TestTaxonomyOption) value;
                return testTaxonomyOption.getKey();
            }
            case 18: {
                TestTaxonomyOption testTaxonomyOption = (TestTaxonomyOption) value;
                return testTaxonomyOption.getKey();
            }
            case 19: {
                EmediciFilterOption emediciFilterOption = (EmediciFilterOption) value;
                return emediciFilterOption.getKey();
            }
            case 20: {
                SQLiteStatement cursor = (SQLiteStatement) value;
                // Advances one row and returns whether a row was available.
                return cursor.step();
            }
            case 21: {
                SQLiteStatement cursor = (SQLiteStatement) value;
                ListBuilder ids = new ListBuilder();
                // Reads column 0 of every remaining row and narrows each long to an int before
                // adding it to the list.
                while (cursor.step()) {
                    ids.add((int) cursor.getLong(0));
                }
                return ids.build();
            }
            case 22: {
                KTypeProjection projection = (KTypeProjection) value;
                KVariance variance = projection.getVariance();
                // A null variance marks a star projection, which is rendered as "*".
                if (variance == null) {
                    return "*";
                }
                KType type = projection.getType();
                TypeReference typeRef = null;
                if (type instanceof TypeReference) {
                    typeRef = (TypeReference) type;
                }
                String str;
                if (typeRef != null) {
                    // Strips the note that a TypeReference's text can end with, leaving just the
                    // type text; other KType values are printed as they are.
                    str = StringsKt.removeSuffix(typeRef.toString(), " (Kotlin reflection is not available)");
                } else {
                    str = String.valueOf(type);
                }
                // Shifts the KVariance ordinal by one: INVARIANT (0) becomes 1 and prints the bare
                // type, IN becomes 2 and gives "in String", and OUT becomes 3 and gives "out
                // String".
                int mapped = variance.ordinal() + 1;
                if (mapped == 1) {
                    return str;
                }
                if (mapped == 2) {
                    return "in ".concat(str);
                }
                if (mapped == 3) {
                    return "out ".concat(str);
                }
                Failures.unreachable();
                return null;
            }
        }
        return unit;
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }
}
