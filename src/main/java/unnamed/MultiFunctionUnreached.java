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

/**
 * Switch cases of MultiFunction for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that MultiFunction compiles without them (that kind now falls to the
 * switch default). Kinds 23 to 28 and the default (29 and up) called UserQuestionStateDao_Impl
 * query blocks that the DAO does not have; no MultiFunction of those kinds is built anywhere, so
 * they now return Unit. As every case here returns, MultiFunction's closing return is not repeated.
 * This file stays outside the build.
 */
abstract class MultiFunctionUnreached {
    public int kind;

    public final Object invoke(Object value) {
        switch (kind) {
            case 23:
                return UserQuestionStateDao_Impl.readStates((SQLiteConnection) value);
            case 24:
                return UserQuestionStateDao_Impl.readBookmarked((SQLiteConnection) value);
            case 25:
                return UserQuestionStateDao_Impl.readFlagged((SQLiteConnection) value);
            case 26:
                return UserQuestionStateDao_Impl.readAnswered((SQLiteConnection) value);
            case 27:
                return UserQuestionStateDao_Impl.readIncorrect((SQLiteConnection) value);
            case 28:
                return UserQuestionStateDao_Impl.readCounts((SQLiteConnection) value);
            default:
                return UserQuestionStateDao_Impl.readPendingSync((SQLiteConnection) value);
        }
    }
}
