/*
 * Deferred task whose invoke runs one of several unrelated actions chosen by kind on a single
 * untyped payload, casting the payload to the type that kind expects. Kinds 1 to 15 have their own
 * case. Every other kind, including 0, falls to the default. A payload of the wrong type for its
 * kind fails with a ClassCastException when invoked. Kinds that only have side effects return
 * Unit, and the others return a computed value.
 */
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

public final class LazyInitializer implements Callback {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return ArrayHelpers.asList((Object[])this.payload);
            case 2:
                ((BookmarkSource)this.payload).resetState();
                return Unit.INSTANCE;
            case 3:
                return ((Iterable)this.payload).iterator();
            case 4:
                // Passes the ":memory:" name, which SQLite treats as an in-memory database rather
                // than a file.
                return ((AssetIndex)this.payload).openDatabase(":memory:");
            case 5: {
                final File file = (File)this.payload;
                // Holds SharedRegistry.lock while removing the entry keyed by the file's absolute
                // path.
                synchronized (SharedRegistry.lock) {
                    SharedRegistry.registry.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final LazySupportOpenHelper lazySupportOpenHelper = (LazySupportOpenHelper)this.payload;
                final Context context = lazySupportOpenHelper.context;
                final String databaseName = lazySupportOpenHelper.databaseName;
                // androidx's framework helper keeps its own database reference holder.
                final androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback = lazySupportOpenHelper.callback;
                // Each run of this kind builds a fresh helper from the stored context, name and
                // callback, then copies the write-ahead logging setting onto it.
                final DelegateOpenHelper helper = new DelegateOpenHelper(context, databaseName, callback);
                helper.setWriteAheadLoggingEnabled(lazySupportOpenHelper.writeAheadLoggingEnabled);
                return helper;
            }
            case 7: {
                final RoomDatabase database = (RoomDatabase) ((SuspendTaskTypes.DatabaseHolder)this.payload).getDatabase();
                // True when the database is not in compatibility mode. In compatibility mode it is
                // true only if the database is already open.
                return !database.inCompatibilityMode$room_runtime_release() || database.isOpenInternal();
            }
            case 8: {
                final PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer)this.payload;
                // Builds an open polymorphic descriptor with no type parameters, whose elements
                // are filled in by a MatchMapper over the serializer, and pairs it with the
                // serializer's base class.
                final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new MatchMapper(15, serializer));
                final KClass baseClass = serializer.baseClass;
                return new ContextDescriptor(descriptor, baseClass);
            }
            case 9: {
                File result = null;
                final File file = (File)((Function0)this.payload).invoke();
                // Only a file whose extension is exactly preferences_pb is returned, as an
                // absolute file. Any other extension is reported through ErrorUtils.failWith, and
                // result stays null.
                if (FileUtils.getExtension(file).equals("preferences_pb")) {
                    result = file.getAbsoluteFile();
                }
                else {
                    ErrorUtils.failWith(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                }
                return result;
            }
            case 10:
                return ((Number)((State)this.payload).getValue()).floatValue();
            case 11: {
                final String packageName = (String)this.payload;
                synchronized (LibraryPackageManager.INSTANCE) {
                    final MutableStateFlow packageState = LibraryPackageManager.packageState;
                    // Cancels only when the current state belongs to this package name and is
                    // downloading but not yet verifying. In that case it cancels the session job
                    // if one exists, and cancels every queued or running call on the HTTP client's
                    // dispatcher. The whole check runs while holding the manager's lock.
                    if (EqualityUtil.areEqual(((LibraryDownloadState)packageState.getValue()).owner, packageName) && ((LibraryDownloadState)packageState.getValue()).downloading && !((LibraryDownloadState)packageState.getValue()).verifying) {
                        final Job sessionState = LibraryPackageManager.sessionState;
                        if (sessionState != null) {
                            sessionState.cancel(null);
                        }
                        LibraryPackageManager.httpClient.dispatcher().cancelAll();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                return new QBankQuestionDao_Impl((QBankDatabase_Impl)this.payload);
            case 13: {
                final AuthConfigSerializer serializer = (AuthConfigSerializer)this.payload;
                // Builds a class-kind descriptor with no type parameters, whose elements come from
                // a ConfigDescriptorBuilder over the serializer.
                return SerialDescriptorsKt.buildSerialDescriptor("io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider.Config", StructureKind.CLASS.INSTANCE, new SerialDescriptor[0], new ConfigDescriptorBuilder(serializer, 0));
            }
            case 14:
                // Identity kind: the payload itself is the result.
                return this.payload;
            case 15: {
                final PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.payload;
                // Hash of the descriptor combined with its type-parameter descriptors.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
            }
            default:
                // Turns a percentage into a fraction, so 75 becomes 0.75f. The float literal keeps
                // the division from truncating.
                return ((SessionSummary)this.payload).getCompletionPercent() / 100.0f;
        }
    }
    
    public LazyInitializer(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
