package unnamed;

import kotlin.jvm.internal.ClassReference;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.data.datasource.qbank.QBankDatabase_Impl;
import com.example.domain.model.SessionSummary;

import java.io.File;
import java.util.ArrayList;

/**
 * One Callback class whose kind selects an unrelated computation on payload. payload must have the
 * type that kind casts to, or a ClassCastException follows.
 */
public final class LazyInitializer implements Callback {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ProgressCount count = (ProgressCount)this.payload;
                // This is float division, so a total of 0 yields Infinity or NaN instead of
                // throwing. For example, 3 completed of 4 gives 0.75.
                return MathHelpers.coerceIn((float)count.completed / count.total, 0.0f, 1.0f);
            }
            case 1:
                return ArrayHelpers.asList((Object[])this.payload);
            case 2:
                ((BookmarkSource)this.payload).resetState();
                return Unit.INSTANCE;
            case 3:
                return ((Iterable)this.payload).iterator();
            case 4:
                // ":memory:" is SQLite's name for a database held only in memory.
                return ((AssetIndex)this.payload).openDatabase(":memory:");
            case 5: {
                final File file = (File)this.payload;
                // Removal is keyed by absolute path and done under SharedRegistry.lock, so the
                // entry's key must be the same absolute path.
                synchronized (SharedRegistry.lock) {
                    SharedRegistry.registry.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final LazySupportOpenHelper lazySupportOpenHelper = (LazySupportOpenHelper)this.payload;
                final Context context = lazySupportOpenHelper.context;
                final String databaseName = lazySupportOpenHelper.databaseName;
                final RefHolder dbRef = new RefHolder(12, false);
                dbRef.value = null;
                final OpenHelperCallback callback = lazySupportOpenHelper.callback;
                final SQLiteOpenHelper helper = new DatabaseOpenHelper(context, databaseName, dbRef, callback);
                helper.setWriteAheadLoggingEnabled(lazySupportOpenHelper.writeAheadLoggingEnabled);
                return helper;
            }
            case 7: {
                final RoomDatabase database = ((DatabaseHolder)this.payload).database;
                // True when the database is not in compatibility mode; otherwise true only once it
                // is open.
                return !database.inCompatibilityMode$room_runtime_release() || database.isOpenInternal();
            }
            case 8: {
                final PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer)this.payload;
                final DescriptorImpl descriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.polymorphicKind, new TypeDescriptor[0], new MatchMapper(15, serializer));
                final ClassReference baseClass = serializer.baseClass;
                return new ContextDescriptor(descriptor, baseClass);
            }
            case 9: {
                File result = null;
                final File file = (File)((FileProducer)this.payload).invoke();
                // The extension must be exactly "preferences_pb"; any other file is passed to
                // ErrorUtils.failWith.
                if (FileUtils.getExtension(file).equals("preferences_pb")) {
                    result = file.getAbsoluteFile();
                }
                else {
                    ErrorUtils.failWith(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                }
                return result;
            }
            case 10:
                return ((Number)((StateValue)this.payload).getValue()).floatValue();
            case 11: {
                final String packageName = (String)this.payload;
                synchronized (LibraryPackageManager.INSTANCE) {
                    final ObservableState packageState = LibraryPackageManager.packageState;
                    // Cancels only when this package owns the current download, and only while it
                    // is downloading and not yet verifying. The check and the cancellation both
                    // run under the manager's lock.
                    if (EqualityUtil.areEqual(((LibraryDownloadState)packageState.getValue()).owner, packageName) && ((LibraryDownloadState)packageState.getValue()).downloading && !((LibraryDownloadState)packageState.getValue()).verifying) {
                        final TaskHandle sessionState = LibraryPackageManager.sessionState;
                        if (sessionState != null) {
                            sessionState.cancel(null);
                        }
                        LibraryPackageManager.httpClient.requests.cancelAll();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                return new QuestionDao2((QBankDatabase_Impl)this.payload);
            case 13: {
                final AuthConfigSerializer serializer = (AuthConfigSerializer)this.payload;
                return DescriptorBuilders.buildSerialDescriptor("io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider.Config", DescriptorKinds.classKind, new TypeDescriptor[0], new ConfigDescriptorBuilder(serializer, 0));
            }
            case 14:
                return this.payload;
            case 15: {
                final DescriptorImpl descriptor = (DescriptorImpl)this.payload;
                return DescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors);
            }
            case 16:
                // Only the first entry is resolved; an empty list throws
                // IndexOutOfBoundsException.
                return ((ListEntry)((ArrayList)this.payload).get(0)).resolve();
            default:
                // Converts a percentage to a fraction, so 45 gives 0.45.
                return ((SessionSummary)this.payload).getCompletionPercent() / 100.0f;
        }
    }
    
    public LazyInitializer(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
