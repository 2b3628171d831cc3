/*
 * Holds an object whose two slots, primary and secondary, mean different things depending on which
 * constructor filled them, as kind records. The kind 22 constructor walks a protobuf message's
 * extension fields through an iterator kept in primary and the entry still to write kept in
 * secondary; writeMapEntriesUntil consumes entries from that pair and leaves the first unwritten
 * one behind, so repeated calls with rising bounds pick up where the last one stopped.
 * updateSelection and containsItem read the two slots as a first and a second item set, with the
 * first set taking precedence for preferred selections.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.Result.Failure;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.ImageContext;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue;
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlinx.serialization.KSerializer;
import kotlin.collections.builders.MapBuilder;
import androidx.room.RoomDatabase;
import com.google.android.gms.common.api.Api;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.core.provider.FontsContractCompat;
import java.util.concurrent.Executor;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableTinting;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.core.util.DebugUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members of AssetIndex that nothing in the app calls (copies of library internals merged into it),
 * moved here unchanged so that AssetIndex compiles without them; this file stays outside the build.
 * writeMapEntriesUntil and the ExtendableMessage constructor (renamed to this class) are used only by
 * ExamSettings, a kotlin-reflect copy outside the build.
 */
class AssetIndexUnreached {
    /**
     * Set to 2, 22 or 23 by the constructors below and tells what types primary and secondary
     * hold.
     */
    public int kind;
    /**
     * First slot: a binding host, a selectable item or the extension field iterator, depending on
     * the constructor; updateSelection and containsItem read it as the first item set.
     */
    public Object primary;
    /**
     * Second slot: the binding map, a state derived from the selection bounds, or the extension
     * entry still to write, null once the iterator runs out; the selection methods read it as the
     * second item set.
     */
    public Object secondary;

    /**
     * Bit 1 of i keeps the current primary instead of a, bit 2 the current secondary instead of b.
     * Example: i = 3 copies both slots and ignores a and b, while i = 0 takes a and b as given.
     * The result is always built with 1 as its leading argument.
     */
    public static AssetIndex copy$default(AssetIndex instance, FirstPartValue a, SecondPart b, int i) {
        FirstPart first = (i & 1) != 0 ? (FirstPart) instance.primary : a;
        SecondPart second = (i & 2) != 0 ? (SecondPart) instance.secondary : b;
        return new AssetIndex(1, first, second);
    }

    /**
     * Casts secondary to a state holder and returns its current value, so it throws
     * ClassCastException when secondary holds anything else.
     */
    public SelectionState currentState() {
        return (SelectionState) ((StateHolder) this.secondary).getValue();
    }

    /**
     * A preferred selection goes into both sets. A non-preferred one goes only into the second
     * set, and only when the first set does not already contain it.
     */
    public void updateSelection(SelectableItem selection, boolean preferred) {
        ItemSet stateFlow2 = (ItemSet) this.secondary;
        ItemSet stateFlow = (ItemSet) this.primary;
        if (preferred) {
            stateFlow.add(selection);
            stateFlow2.add(selection);
            return;
        }
        if (!((ObservableList) stateFlow.items).contains(selection)) {
            stateFlow2.add(selection);
        }
    }

    /**
     * The first set is always checked. With preferred true, only that set decides the result;
     * otherwise a match in either set is enough.
     */
    public boolean containsItem(SelectableItem selection, boolean preferred) {
        boolean containsInPreferred = ((ObservableList) ((ItemSet) this.primary).items).contains(selection);
        if (preferred) {
            return containsInPreferred;
        }
        return containsInPreferred
                || ((ObservableList) ((ItemSet) this.secondary).items).contains(selection);
    }

    /**
     * Kind 23: primary keeps the selection, and secondary a state derived from the bounds map
     * through Mappers.SELECTION_BOUNDS.
     */
    public AssetIndex(SelectableItem selection, SelectionState selectionBoundsMapState) {
        this.kind = 23;
        this.primary = selection;
        this.secondary = StateMapping.derive(selectionBoundsMapState, Mappers.SELECTION_BOUNDS);
    }

    /**
     * Kind 2: primary keeps the host and secondary the binding map.
     */
    public AssetIndex(BindingHost bindingHost, HashMap bindingMap, HashMap hashMap) {
        this.kind = 2;
        this.primary = bindingHost;
        this.secondary = bindingMap;
    }

    /**
     * Writes entries for as long as the pending one has a field number below fieldNumber. Example:
     * pending entries 3, 5 and 9 with fieldNumber 6 write 3 and 5, then return with 9 still in
     * secondary.
     */
    public void writeMapEntriesUntil(int fieldNumber, CodedWriter outputStream) {
        Iterator itr = (Iterator) this.primary;
        while (true) {
            Map.Entry pending = (Map.Entry) this.secondary;
            // Null means every entry has been written; an entry at or above the bound is left for
            // a later call.
            if (pending == null || ((FieldDescriptorRef) pending.getKey()).number >= fieldNumber) {
                return;
            }
            Map.Entry entry = (Map.Entry) this.secondary;
            FieldDescriptorRef fieldDescriptor = (FieldDescriptorRef) entry.getKey();
            Object value = entry.getValue();
            FieldSet empty = FieldSet.EMPTY;
            WireFieldType fieldType = fieldDescriptor.fieldType;
            int fieldNumber2 = fieldDescriptor.number;
            // A repeated field's value is a list, and each element gets its own tag.
            if (fieldDescriptor.repeated) {
                for (Object element : (List) value) {
                    if (fieldType == WireFieldType.GROUP) {
                        ProtoMessage message = (ProtoMessage) element;
                        // A group has no length prefix: a tag of wire type 3 opens it, the message
                        // writes its fields, and a tag of wire type 4 with the same number closes
                        // it.
                        outputStream.writeTag(fieldNumber2, 3);
                        message.writeTo(outputStream);
                        outputStream.writeTag(fieldNumber2, 4);
                    } else {
                        // Other types write a tag with their own wire type, then the value's
                        // encoding through FieldSet.writeElement.
                        outputStream.writeTag(fieldNumber2, fieldType.wireType);
                        FieldSet.writeElement(outputStream, fieldType, element);
                    }
                }
            } else if (fieldType == WireFieldType.GROUP) {
                ProtoMessage message = (ProtoMessage) value;
                outputStream.writeTag(fieldNumber2, 3);
                message.writeTo(outputStream);
                outputStream.writeTag(fieldNumber2, 4);
            } else {
                outputStream.writeTag(fieldNumber2, fieldType.wireType);
                FieldSet.writeElement(outputStream, fieldType, value);
            }
            // Moves to the next entry, or to null at the end, which stops the loop at its next
            // check.
            if (itr.hasNext()) {
                this.secondary = (Map.Entry) itr.next();
            } else {
                this.secondary = null;
            }
        }
    }

    /**
     * Kind 22: keeps the iterator over the message's extension fields and loads its first entry
     * into secondary. With no extensions, secondary stays null and writeMapEntriesUntil writes
     * nothing.
     */
    public AssetIndexUnreached(GeneratedMessageLite.ExtendableMessage message) {
        this.kind = 22;
        FieldSet fieldTable = message.extensions;
        // Throws NullPointerException here if the message has no extension table.
        fieldTable.getClass();
        Iterator fieldIterator = ((EntrySetView) fieldTable.fields.entrySet()).iterator();
        this.primary = fieldIterator;
        if (fieldIterator.hasNext()) this.secondary = (Map.Entry) fieldIterator.next();
    }

}
