package unnamed;

import kotlin.jvm.internal.ClassReference;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import androidx.compose.runtime.State;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.example.data.datasource.qbank.QBankDatabase_Impl;
import com.example.domain.model.SessionSummary;
import java.io.File;
import java.util.ArrayList;

/**
 * Switch cases of LazyInitializer for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that LazyInitializer compiles without them (that kind now falls to the
 * switch default). This file stays outside the build.
 */
abstract class LazyInitializerUnreached {
    public int kind;
    public Object payload;

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ProgressCount count = (ProgressCount)this.payload;
                // This is float division, so a total of 0 yields Infinity or NaN instead of
                // throwing. For example, 3 completed of 4 gives 0.75.
                return RangesKt.coerceIn((float)count.completed / count.total, 0.0f, 1.0f);
            }
            case 16:
                // Only the first entry is resolved; an empty list throws
                // IndexOutOfBoundsException.
                return ((ListEntry)((ArrayList)this.payload).get(0)).resolve();
        }
        return null;
    }
}
