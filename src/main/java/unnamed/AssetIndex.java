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
 * The interfaces cover several roles at once, but a given instance supports only the methods whose
 * casts match what its constructor put in primary and secondary; a method from another role fails
 * on a cast or on a null slot.
 */
public final class AssetIndex implements ConstantLoader, AnnotationLoader, DatabaseDriver, EquivalenceCheck, SpanCallback,
        ClassDataLookup, PackageListener, SerializerCacheLookup {
    /**
     * Shared instance with kind 1 and both slots null; any method that dereferences a slot fails
     * on it.
     */
    public static final AssetIndex DEFAULT_INSTANCE = new AssetIndex(1, null, null);
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Untyped slot whose type depends on the constructor, for example an AssetResolver for kind
     * 21, a ModuleDescriptor for kind 4, the lock-file path for kind 19 or the current EditorValue
     * for edit batches.
     */
    public Object primary;
    /**
     * Second untyped slot, for example the parsed source map for kind 21, a FileChannel while a
     * file lock is held, a LoaderRegistry for kind 28 or a cache map for the serializer roles.
     */
    public Object secondary;

    /**
     * Builds the kind 21 gallery index: primary keeps the resolver used by resolveImages and
     * secondary gets a map from (question id, gallery href) pairs to lists of source reference
     * strings. A malformed JSON file makes the constructor throw JSONException.
     */
    public AssetIndex(File directory, AssetResolver assetStore) throws JSONException {
        this.kind = 21;
        this.primary = assetStore;
        // The map path is resolved under the given directory, so a missing file is not an error
        // and only leaves the index empty.
        File mapFile = new File(directory, "source_fidelity/FINAL_GALLERY_SEMANTIC_MAP.json");
        Object sourcesByOccurrence;
        if (mapFile.isFile()) {
            JSONObject root = new JSONObject(FileUtils.readText(mapFile));
            MapBuilder parsedSources = new MapBuilder();
            JSONArray occurrences = null;
            // Keys are tried in this order and the first one holding an array wins, so a root with
            // both "occurrences" and "galleries" arrays reads only "occurrences".
            for (String key : (Iterable<String>) ListFactory.listOfAll(
                    new String[]{"occurrences", "galleries", "gallery_occurrences"})) {
                JSONArray value = root.optJSONArray(key);
                if (value != null) {
                    occurrences = value;
                    break;
                }
            }
            if (occurrences != null) {
                int occurrenceCount = occurrences.length();
                for (int occurrenceIndex = 0; occurrenceIndex < occurrenceCount; occurrenceIndex++) {
                    // optJSONObject yields null for array elements that are not objects, so
                    // strings or numbers in the occurrences array are skipped.
                    JSONObject occurrence = occurrences.optJSONObject(occurrenceIndex);
                    if (occurrence == null) {
                        continue;
                    }
                    // parseMappingEntry returns null when the id, the href or every reference is
                    // missing, and such entries are dropped without failing the whole file.
                    Pair entry = parseMappingEntry(occurrence);
                    if (entry == null) {
                        continue;
                    }
                    // A repeated (question id, gallery href) pair replaces the list stored for the
                    // earlier entry, so the last occurrence in the array wins.
                    parsedSources.put((Pair) entry.getFirst(), (List) entry.getSecond());
                }
            } else {
                // Without an occurrences array the root is read as an object keyed by question id,
                // where each value is either a flat entry or a map from gallery href to
                // references.
                Iterator<String> questionIds = root.keys();
                questionIds.getClass();
                while (questionIds.hasNext()) {
                    String questionId = questionIds.next();
                    JSONObject occurrence = root.optJSONObject(questionId);
                    if (occurrence == null) {
                        continue;
                    }
                    // A value carrying its own id field is parsed as a flat entry and keyed by the
                    // ids inside it, so the outer root key is ignored in that case.
                    String directQuestionId = firstNonBlankValue(occurrence, "qid", "question_id", "questionId", "id");
                    if (directQuestionId != null) {
                        Pair entry = parseMappingEntry(occurrence);
                        if (entry != null) {
                            parsedSources.put((Pair) entry.getFirst(), (List) entry.getSecond());
                        }
                    } else {
                        // Nested layout: for {"q1": {"g.html": ["a.png", {"src": "b.png"}]}} the
                        // loop stores the key ("q1", "g.html") with the list ["a.png", "b.png"].
                        Iterator<String> galleryKeys = occurrence.keys();
                        galleryKeys.getClass();
                        while (galleryKeys.hasNext()) {
                            String galleryHref = galleryKeys.next();
                            Collection sourceReferences = AssetIndex.toReferenceList(occurrence.opt(galleryHref));
                            // Hrefs whose value yields no usable reference are not stored, so a
                            // lookup for them falls through to the decoded-id retry in
                            // resolveImages.
                            if (sourceReferences.isEmpty()) {
                                sourceReferences = null;
                            }
                            if (sourceReferences != null) {
                                parsedSources.put(new Pair(questionId, galleryHref), sourceReferences);
                            }
                        }
                    }
                }
            }
            sourcesByOccurrence = parsedSources.build();
        } else {
            // With no map file the lookup source is EmptyStringList.INSTANCE, so every
            // resolveImages call ends with an empty result.
            sourcesByOccurrence = EmptyStringList.INSTANCE;
        }
        this.secondary = sourcesByOccurrence;
    }

    /**
     * Tries the keys in the order given and returns the first value that is present, not JSON null
     * and not blank, or null when none qualify. For {"qid": "  ", "id": 7} with keys "qid" and
     * "id", the blank "qid" is passed over and "7" is returned, since optString turns a number
     * into its text.
     */
    public static String firstNonBlankValue(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            // The has and isNull checks run before optString so that a missing key or a JSON null
            // counts as absent instead of being read as text.
            String value = jsonObject.has(key) && !jsonObject.isNull(key) ? jsonObject.optString(key) : null;
            if (value != null && !StringPadder.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Accepts either a bare non-blank string or an object carrying the reference under one of
     * several key spellings, searched in the listed order; numbers, arrays, booleans and null give
     * null.
     */
    public static String sourceReferenceOf(Object jsonValue) {
        if (jsonValue instanceof String) {
            String reference = (String) jsonValue;
            return StringPadder.isBlank(reference) ? null : reference;
        }
        if (jsonValue instanceof JSONObject) {
            return firstNonBlankValue(
                    (JSONObject) jsonValue,
                    "source_reference",
                    "source_value",
                    "source",
                    "src",
                    "href",
                    "url",
                    "provider_reference",
                    "reference"
            );
        }
        return null;
    }

    /**
     * Converts a JSON value into a list of reference strings: an array contributes one entry per
     * element that sourceReferenceOf accepts, and a single value becomes a one-item list. The
     * result can be empty but is never null.
     */
    public static List toReferenceList(Object jsonValue) {
        if (jsonValue instanceof JSONArray) {
            ListBuilder references = ListFactory.newBuilder();
            JSONArray values = (JSONArray) jsonValue;
            int valueCount = values.length();
            for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                // Elements that are themselves arrays, numbers or blank strings give null here and
                // are left out, so ["a.png", 3, ""] becomes ["a.png"].
                String reference = sourceReferenceOf(values.opt(valueIndex));
                if (reference != null) {
                    references.add(reference);
                }
            }
            return ListFactory.build(references);
        }
        String reference = sourceReferenceOf(jsonValue);
        List list = reference == null ? null : ListFactory.singletonList(reference);
        // A single value with no usable reference yields EmptyList.INSTANCE, which callers test
        // with isEmpty.
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Reads one flat mapping object into a pair whose first part is the (question id, gallery
     * href) key and whose second part is the reference list. It returns null when either id is
     * missing or blank or when no reference survives filtering.
     */
    public static Pair parseMappingEntry(JSONObject jsonObject) {
        String questionId = firstNonBlankValue(jsonObject, "qid", "question_id", "questionId", "id");
        if (questionId == null) {
            return null;
        }
        String galleryHref = firstNonBlankValue(jsonObject, "gallery_href", "href", "link", "gallery");
        if (galleryHref == null) {
            return null;
        }
        JSONArray mappedItems = null;
        // Only the first key holding an array is used; if that array filters down to nothing,
        // later keys such as "assets" are not consulted and the entry is dropped.
        for (String key : (Iterable<String>) ListFactory.listOfAll(new String[]{
                "mapped_items",
                "items",
                "assets",
                "source_references",
                "media"
        })) {
            JSONArray value = jsonObject.optJSONArray(key);
            if (value != null) {
                mappedItems = value;
                break;
            }
        }
        List sourceReferences = mappedItems != null ? AssetIndex.toReferenceList(mappedItems) : null;
        if (sourceReferences == null) {
            sourceReferences = EmptyList.INSTANCE;
        }
        // An entry with an empty list is rejected here, so the map built by the constructor never
        // stores an empty reference list from this path.
        return sourceReferences.isEmpty()
                ? null
                : new Pair(new Pair(questionId, galleryHref), sourceReferences);
    }

    /**
     * Forwards the state change to the parent fragment's dispatcher with true, whatever flag this
     * call received, and then checks the local callback list.
     */
    public void notifyStateA(boolean filesFallback) {
        FragmentCoordinator useCase = (FragmentCoordinator) this.secondary;
        SignInHubActivity activity = useCase.host.activity;
        HostedFragment parent = useCase.parent;
        // A coordinator with no parent skips the forwarding and goes straight to the list check.
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateA(true);
        }
        // Only the first element of the CopyOnWriteArrayList made by the FragmentCoordinator
        // constructor is examined. A null first element ends in a NullPointerException from throw
        // null whichever way filesFallback is set, a non-null one leads to Failures.fail(), and
        // only an empty list lets the method return normally.
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateB to the parent dispatcher and then
     * examining the first listed callback in the same way.
     */
    public void notifyStateB(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateB(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateC and then examining the first listed
     * callback.
     */
    public void notifyStateC(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateC(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateD and then examining the first listed
     * callback.
     */
    public void notifyStateD(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateD(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateE and then examining the first listed
     * callback.
     */
    public void notifyStateE(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateE(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateF, including the read of the coordinator's
     * host activity before the parent check.
     */
    public void notifyStateF(boolean filesFallback) {
        FragmentCoordinator useCase = (FragmentCoordinator) this.secondary;
        SignInHubActivity activity = useCase.host.activity;
        HostedFragment parent = useCase.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateF(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateG and then examining the first listed
     * callback.
     */
    public void notifyStateG(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateG(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateH and then examining the first listed
     * callback.
     */
    public void notifyStateH(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateH(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateI and then examining the first listed
     * callback.
     */
    public void notifyStateI(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateI(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateJ and then examining the first listed
     * callback.
     */
    public void notifyStateJ(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateJ(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateK and then examining the first listed
     * callback.
     */
    public void notifyStateK(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateK(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateL and then examining the first listed
     * callback.
     */
    public void notifyStateL(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateL(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * Checks a deserialized constant against the declared parameter type using the module in
     * primary, so it needs a kind 4 instance. resolveAnnotationArguments calls it after
     * buildConstantValue and replaces the argument with an ErrorValue when this returns false.
     */
    public boolean isValidArgument(ConstantValue constantValue, KotlinType expectedType, ProtoBuf.Annotation.Argument.Value proto) {
        ModuleDescriptor module = (ModuleDescriptor) this.primary;
        ProtoBuf.Annotation.Argument.Value.Type valueType = proto.getType();
        int protoTypeOrdinal = valueType == null ? -1
                : ValueKindSwitchMap.$SwitchMap$unnamed$ValueKind[valueType.ordinal()];
        // Ordinal 10 is the class-literal case and 13 the array case in buildConstantValue's
        // switch; every other kind passes only if the constant's type in this module equals the
        // expected type.
        if (protoTypeOrdinal != 10) {
            if (protoTypeOrdinal != 13) {
                return Equality.areEqual(constantValue.getType(module), expectedType);
            }
            // For arrays the element count must match the proto and each element is checked
            // recursively against the element type of the expected array type, stopping at the
            // first mismatch; an empty array passes.
            if (constantValue instanceof ArrayValue) {
                Object elements = ((ArrayValue) constantValue).getValue();
                if (((List) elements).size() == proto.getArrayElementList().size()) {
                    KotlinType actualArrayElementType = module.getBuiltIns().getArrayElementType(expectedType);
                    IntRange indices = ListFactory.indices((Collection) elements);
                    if ((Object) indices instanceof Collection && ((Collection) (Object) indices).isEmpty()) {
                        return true;
                    }
                    IntIterator iterator = indices.iterator();
                    ConstantValue element;
                    ProtoBuf.Annotation.Argument.Value argumentProto;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        int index = iterator.nextInt();
                        element = (ConstantValue) ((List) elements).get(index);
                        argumentProto = (ProtoBuf.Annotation.Argument.Value) proto.getArrayElementList().get(index);
                        argumentProto.getClass();
                    } while (isValidArgument(element, actualArrayElementType, argumentProto));
                    return false;
                }
            }
            // Reached when an array proto did not produce an ArrayValue or the sizes differ; the
            // value is handed to Failures.failWith and false is returned if that call comes back.
            Failures.failWith(
                    constantValue,
                    "Deserialized ArrayValue should have the same number of elements as the original array value: "
            );
            return false;
        }
        // For class literals the argument passes when the expected type has no class descriptor;
        // otherwise the result is whether that class is KClass.
        ClassifierDescriptor classifier = expectedType.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classifierDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
        if (classifierDescriptor == null) {
            return true;
        }
        Name referenceName = StandardNames.FqNames.kClass.shortName();
        return KotlinBuiltIns.isKClass(classifierDescriptor);
    }

    /**
     * Writes the LoaderRegistry in secondary as indented text, one block per registered loader,
     * and prints nothing when the registry is empty.
     */
    public void dumpLoaders(String prefix, PrintWriter writer) {
        LoaderRegistry state = (LoaderRegistry) this.secondary;
        if (state.loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            // Indentation grows by four spaces for entry fields and two more for loader and
            // callback details; with prefix "" an entry prints "  #key: ..." and then "    mId=0
            // mArgs=null".
            String innerPrefix = prefix + "    ";
            for (int i = 0; i < state.loaders.size(); i++) {
                LoaderEntry info = (LoaderEntry) state.loaders.valueAt(i);
                writer.print(prefix);
                writer.print("  #");
                writer.print(state.loaders.keyAt(i));
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                // mId and mArgs are printed as the fixed values 0 and null rather than read from
                // the entry.
                writer.print(0);
                writer.print(" mArgs=");
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println(info.loader);
                ContentLoader loader = info.loader;
                String loaderPrefix = innerPrefix + "  ";
                loader.getClass();
                writer.print(loaderPrefix);
                writer.print("mId=");
                writer.print(0);
                writer.print(" mListener=");
                writer.println(loader.listener);
                // Status flag lines appear only when at least one flag in the pair is set, which
                // keeps idle loaders to a few lines.
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix);
                    writer.print("mStarted=");
                    writer.print(loader.started);
                    writer.print(" mContentChanged=");
                    writer.print(loader.contentChanged);
                    writer.print(" mProcessingChange=");
                    writer.println(false);
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix);
                    writer.print("mAbandoned=");
                    writer.print(loader.abandoned);
                    writer.print(" mReset=");
                    writer.println(loader.reset);
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix);
                    writer.print("mTask=");
                    writer.print(loader.task);
                    writer.print(" waiting=");
                    loader.task.getClass();
                    writer.println(false);
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix);
                    writer.print("mCancellingTask=");
                    writer.print(loader.cancellingTask);
                    writer.print(" waiting=");
                    loader.cancellingTask.getClass();
                    writer.println(false);
                }
                if (info.observer != null) {
                    writer.print(innerPrefix);
                    writer.print("mCallbacks=");
                    writer.println(info.observer);
                    LoaderObserver callbacks = info.observer;
                    String callbacksPrefix = innerPrefix + "  ";
                    callbacks.getClass();
                    writer.print(callbacksPrefix);
                    writer.print("mDeliveredData=");
                    writer.println(callbacks.deliveredData);
                }
                writer.print(innerPrefix);
                writer.print("mData=");
                ContentLoader loaderRef = info.loader;
                Object data = info.data;
                // The registry's not-set sentinel is shown as null so it is not printed as if it
                // were real data.
                if (data == LiveDataSentinel.NOT_SET) {
                    data = null;
                }
                loaderRef.getClass();
                StringBuilder sb = new StringBuilder(64);
                DebugUtils.buildShortClassTag(data, sb);
                sb.append("}");
                writer.println(sb.toString());
                writer.print(innerPrefix);
                writer.print("mStarted=");
                // Reported as started whenever the entry has at least one active observer.
                writer.println(info.activeCount > 0);
            }
        }
    }

    /**
     * Returns the cached outcome of calling the Function2 in primary with the class and its type
     * arguments, computing it once per (class, argument list) key. The returned value is whatever
     * CachedResult holds, which is either the serializer or a Failure wrapping the thrown error.
     */
    public Object invokeCached(KClass kotlinClass, ArrayList arguments) {
        switch (this.kind) {
            case 12: {
                // Kind 12 expects the ClassValueCache set by the Function2 constructor, whose
                // entries hold the per-class cache behind a SoftReference.
                Object entryValue = ((ClassValueCache) this.secondary).get(JvmClassMappingKt.getJavaClass(kotlinClass));
                entryValue.getClass();
                SoftCacheEntry entry = (SoftCacheEntry) entryValue;
                Object cached = entry.reference.get();
                // Double-checked under the entry's monitor, so concurrent callers share one
                // ArgumentCache; if the soft reference has been cleared, a fresh empty cache
                // replaces it and earlier results are recomputed.
                if (cached == null) {
                    synchronized (entry) {
                        cached = entry.reference.get();
                        if (cached == null) {
                            cached = new ArgumentCache();
                            entry.reference = new SoftReference<>(cached);
                        }
                    }
                }
                ArgumentCache cache = (ArgumentCache) cached;
                // The key wraps each KType in a TypeArgumentKey, so two calls with equal argument
                // lists map to the same stored result.
                ArrayList functionArguments = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(arguments, 10));
                for (KType projection : (ArrayList<KType>) arguments) {
                    functionArguments.add(new TypeArgumentKey(projection));
                }
                ConcurrentHashMap entries = cache.entries;
                Object stored = entries.get(functionArguments);
                if (stored == null) {
                    Object outcome;
                    // A throwing factory is recorded as a Failure rather than rethrown, so later
                    // calls with the same key get the same failure without calling the factory
                    // again.
                    try {
                        outcome = (KSerializer) ((Function2) this.primary).invoke(kotlinClass, arguments);
                    } catch (Throwable th) {
                        outcome = new Failure(th);
                    }
                    CachedResult created = new CachedResult(outcome);
                    // Two threads may both compute a result, but putIfAbsent keeps the first one
                    // stored and both callers return that one.
                    stored = entries.putIfAbsent(functionArguments, created);
                    if (stored == null) {
                        stored = created;
                    }
                }
                return ((CachedResult) stored).value;
            }
            default: {
                // Other kinds cast secondary to ConcurrentHashMap, which the Function2 constructor
                // supplies only for kind 13; per-class caches here are held strongly and never
                // cleared.
                ConcurrentHashMap caches = (ConcurrentHashMap) this.secondary;
                Class javaClass = JvmClassMappingKt.getJavaClass(kotlinClass);
                Object cached = caches.get(javaClass);
                if (cached == null) {
                    cached = new ArgumentCache();
                    Object existing = caches.putIfAbsent(javaClass, cached);
                    if (existing != null) {
                        cached = existing;
                    }
                }
                ArgumentCache cache = (ArgumentCache) cached;
                ArrayList functionArguments = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(arguments, 10));
                for (KType projection : (ArrayList<KType>) arguments) {
                    functionArguments.add(new TypeArgumentKey(projection));
                }
                ConcurrentHashMap entries = cache.entries;
                Object stored = entries.get(functionArguments);
                if (stored == null) {
                    Object outcome;
                    try {
                        outcome = (KSerializer) ((Function2) this.primary).invoke(kotlinClass, arguments);
                    } catch (Throwable th) {
                        outcome = new Failure(th);
                    }
                    CachedResult created = new CachedResult(outcome);
                    stored = entries.putIfAbsent(functionArguments, created);
                    if (stored == null) {
                        stored = created;
                    }
                }
                return ((CachedResult) stored).value;
            }
        }
    }

    /**
     * Returns the lazy value set up by the View constructor, so the manager is looked up on the
     * first call and reused afterwards.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Returns true when at least one of the two item sets has items and false only when both are
     * empty.
     */
    public boolean isBothEmpty() {
        return !(((ObservableList) ((ItemSet) this.secondary).items).isEmpty()
                && ((ObservableList) ((ItemSet) this.primary).items).isEmpty());
    }

    /** resolveImages under the name the question-link rewriter (ContentLambda4 case 7) uses. */
    public List findImages(String categoryId, String reference, ImageContext context) {
        return resolveImages(categoryId, reference, context);
    }

    /**
     * Turns the reference list stored for the (categoryId, questionId) key into ContentImage
     * values through the AssetResolver in primary, in list order. An unknown key, even after
     * entity decoding, gives an empty list, while a reference the resolver cannot find throws.
     */
    public List resolveImages(String categoryId, String questionId, ImageContext context) {
        categoryId.getClass();
        questionId.getClass();
        context.getClass();
        Map sourcesByOccurrence = (Map) this.secondary;
        // The arguments must match the constructor's key pair element for element, with the first
        // argument in the question-id slot and the second in the gallery-href slot.
        Iterable sources = (List) sourcesByOccurrence.get(new Pair(categoryId, questionId));
        if (sources == null) {
            String decodedQuestionId = questionId;
            // "&amp;" is decoded first, so an input such as "&amp;lt;" becomes "&lt;" and then
            // "<"; moving this line changes how double-encoded text is read.
            decodedQuestionId = StringSearch.replace(decodedQuestionId, "&amp;", "&", true);
            decodedQuestionId = StringSearch.replace(decodedQuestionId, "&quot;", "\"", true);
            decodedQuestionId = StringSearch.replace(decodedQuestionId, "&#39;", "'", true);
            decodedQuestionId = StringSearch.replace(decodedQuestionId, "&lt;", "<", true);
            decodedQuestionId = StringSearch.replace(decodedQuestionId, "&gt;", ">", true);
            // The retry happens only if decoding changed the text; for "a&quot;b" the second
            // lookup uses the key with a\"b, while plain text gets no second lookup.
            String fallbackQuestionId = decodedQuestionId.equals(questionId) ? null : decodedQuestionId;
            sources = fallbackQuestionId == null
                    ? null
                    : (List) sourcesByOccurrence.get(new Pair(categoryId, fallbackQuestionId));
            // Unknown keys yield EmptyList.INSTANCE rather than null or an exception.
            if (sources == null) return EmptyList.INSTANCE;
        }
        ArrayList contentList = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(sources, 10));
        int sourceIndex = 0;
        for (Object source : sources) {
            int nextIndex = sourceIndex + 1;
            // Guards the running index against int overflow before it is passed as the image
            // position.
            if (sourceIndex < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String reference = (String) source;
            // Each reference is resolved with its zero-based position in the list, so the second
            // reference is resolved with position 1.
            ContentImage image = AssetResolver.resolveImage(
                    (AssetResolver) this.primary,
                    reference,
                    context,
                    sourceIndex,
                    8
            );
            // A missing image aborts the whole call with a message holding both key parts and the
            // reference, so one bad reference yields no partial list.
            if (image == null) {
                throw new IllegalStateException(
                        new StringBuilder().append("SOURCE_GALLERY_TARGET_MISSING:").append(categoryId).append(":").append(questionId).append(":").append(reference).toString()
                );
            }
            contentList.add(image);
            sourceIndex = nextIndex;
        }
        return contentList;
    }

    /**
     * Delegates to the nested kind 4 instance that the kind 3 constructor stores in secondary;
     * every annotation loader below goes through here.
     */
    public AnnotationDescriptorImpl resolveAnnotation(ProtoBuf.Annotation annotationProto, NameResolver nameResolver) {
        annotationProto.getClass();
        nameResolver.getClass();
        return ((AssetIndex) this.secondary).resolveAnnotationArguments(annotationProto, nameResolver);
    }

    /**
     * Applies the ImageView styleable attributes for the given default style to the view in
     * primary, loading a drawable only if the view has none yet. The TintTypedArray is recycled in
     * the finally block, so an exception while applying does not leak it.
     */
    public void applyImageStyle(int defStyle) {
        ImageView view = (ImageView) this.primary;
        Context context = view.getContext();
        int[] styleable = StyleableIds.imageView;
        TintTypedArray styled = TintTypedArray.obtainStyledAttributes(context, null, styleable, defStyle, 0);
        TypedArray attrs = styled.getWrappedTypeArray();
        // Attribute data is saved before values are read, using the same styleable array and
        // default style.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, null, styled.getWrappedTypeArray(), defStyle, 0);
        try {
            Drawable d = view.getDrawable();
            // Attribute index 1 is read as a drawable resource id, and -1 means none, so an image
            // already set on the view is never replaced.
            if (d == null) {
                int id = attrs.getResourceId(1, -1);
                if (id != -1) {
                    d = AppCompatResources.getDrawable(view.getContext(), id);
                    if (d != null) {
                        view.setImageDrawable(d);
                    }
                }
            }
            if (d != null) {
                int level = Build.VERSION.SDK_INT;
            }
            // Tint list and tint mode are applied only when the style defines indexes 2 and 3,
            // leaving the view's current tint untouched otherwise.
            if (attrs.hasValue(2)) {
                view.setImageTintList(styled.getColorStateList(2));
            }
            if (attrs.hasValue(3)) {
                view.setImageTintMode(DrawableUtils.parseTintMode(attrs.getInt(3, -1), null));
            }
        } finally {
            styled.recycle();
        }
    }

    /**
     * Takes an exclusive lock on the file named by primary, the path with ".lck" appended by the
     * kind 19 constructor, and keeps the open channel in secondary until the caller closes it.
     */
    public void lockFile() throws IOException {
        String filePath = (String) this.primary;
        // A second call while a channel is held does nothing, so the lock is not taken twice.
        if (((FileChannel) this.secondary) == null) {
            try {
                File lockFile = new File(filePath);
                File parentFile = lockFile.getParentFile();
                if (parentFile != null) parentFile.mkdirs();
                FileChannel channel = new FileOutputStream(lockFile).getChannel();
                // The channel is stored before lock is called so that the failure path can find
                // and close it.
                this.secondary = channel;
                // FileChannel.lock blocks until the lock is granted, so a lock held by another
                // process makes this call wait.
                if (channel != null) channel.lock();
            } catch (Throwable throwable) {
                FileChannel channel2 = (FileChannel) this.secondary;
                if (channel2 != null) channel2.close();
                this.secondary = null;
                throw new IllegalStateException(
                        KeyFormat.join("Unable to lock file: '", filePath, "'."),
                        throwable
                );
            }
        }
    }

    /**
     * On API 29 and above, derives a virtual autofill id from the view in primary and the given
     * virtual id through the ContentCaptureSession in secondary; on older versions it returns
     * null.
     */
    public AutofillId getAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.secondary;
            AutofillIdCompat idHolder = ViewCompat.getAutofillId((View) this.primary);
            // Throws NullPointerException if the view has no autofill id to build on.
            Objects.requireNonNull(idHolder);
            return session.newAutofillId(idHolder.toAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * Passes a font lookup result to the FontRequestCallback in primary by way of the Executor in
     * secondary, so the callback runs wherever that executor runs.
     */
    public void onTypefaceResult(TypefaceResult result) {
        Executor executor = (Executor) this.secondary;
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
        int resultCode = result.resultCode;
        // Result code 0 delivers the typeface; any other code is forwarded unchanged to the
        // failure task.
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new CallbackTask(1, callback, typeface, false));
            return;
        }
        executor.execute(new FontFailureTask(callback, resultCode));
    }

    /**
     * Returns the spannable wrapper built by applySpan, which stays null until a span has been
     * added.
     */
    @Override
    public Object getValue2() {
        return (ModifiableSpannable) this.primary;
    }

    /**
     * Picks the annotation list for a constructor, function or property proto from the extensions
     * named in primary and resolves each one with the owner's name resolver. A missing extension
     * gives an empty list.
     */
    @Override
    public List resolveCallableAnnotations(ProtoContainer ownerContext, MessageLite callableProto, int callableKind) {
        SerializerExtensionProtocol proto = (SerializerExtensionProtocol) this.primary;
        callableProto.getClass();
        // A callable kind of 0 ends in a NullPointerException via throw null.
        if (callableKind == 0) throw null;
        Iterable list;
        if (callableProto instanceof ProtoBuf.Constructor) {
            list = (List) ((ProtoBuf.Constructor) callableProto).getExtension(proto.getConstructorAnnotation());
        } else if (callableProto instanceof ProtoBuf.Function) {
            list = (List) ((ProtoBuf.Function) callableProto).getExtension(proto.getFunctionAnnotation());
        } else if (callableProto instanceof ProtoBuf.Property) {
            // For properties, ordinals 1, 2 and 3 select the property, getter and setter
            // annotation extensions; any other ordinal is reported through
            // ErrorReporter.failState.
            switch (KeyFormat.ordinalOf(callableKind)) {
                case 1:
                    list = (List) ((ProtoBuf.Property) callableProto).getExtension(proto.getPropertyAnnotation());
                    break;
                case 2:
                    list = (List) ((ProtoBuf.Property) callableProto).getExtension(proto.getPropertyGetterAnnotation());
                    break;
                case 3:
                    list = (List) ((ProtoBuf.Property) callableProto).getExtension(proto.getPropertySetterAnnotation());
                    break;
                default:
                    ErrorReporter.failState("Unsupported callable kind with property proto");
                    return null;
            }
        } else {
            ErrorReporter.failWithValue(callableProto, "Unknown message: ");
            return null;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList annotations = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(list, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) list) {
            annotations.add(resolveAnnotation(annotation, ownerContext.getNameResolver()));
        }
        return annotations;
    }

    /**
     * Builds a ConstantValue from an annotation argument proto, switching on the proto type's
     * position in ValueKindSwitchMap and reading strings and class ids through the name resolver.
     * Arrays and nested annotations recurse, and an unknown type throws IllegalStateException
     * naming the type.
     */
    public ConstantValue buildConstantValue(KotlinType expectedType, ProtoBuf.Annotation.Argument.Value proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        boolean isUnsigned = Flags.IS_UNSIGNED.get(proto.getFlags());
        ProtoBuf.Annotation.Argument.Value.Type valueType = proto.getType();
        switch (valueType == null ? -1 : ValueKindSwitchMap.$SwitchMap$unnamed$ValueKind[valueType.ordinal()]) {
            case 1: {
                // The stored value is a long narrowed by casts, so an out-of-range value wraps:
                // 300 becomes the byte 44.
                byte b = (byte) (int) proto.getIntValue();
                // With the unsigned flag the same bits are wrapped as unsigned, so a stored 255
                // becomes the byte -1 inside a UByteValue.
                if (isUnsigned) {
                    return new UByteValue(b);
                }
                return new ByteValue(b);
            }
            case 2: {
                Character character = (char) (int) proto.getIntValue();
                return new CharValue(character);
            }
            case 3: {
                short s = (short) (int) proto.getIntValue();
                if (isUnsigned) {
                    return new UShortValue(s);
                }
                return new ShortValue(s);
            }
            case 4: {
                int i = (int) proto.getIntValue();
                if (isUnsigned) {
                    return new UIntValue(i);
                }
                return new IntValue(i);
            }
            case 5: {
                long l = proto.getIntValue();
                if (isUnsigned) {
                    return new ULongValue(l);
                }
                return new LongValue(l);
            }
            case 6:
                return new FloatValue(proto.getFloatValue());
            case 7:
                return new DoubleValue(proto.getDoubleValue());
            case 8: {
                // Any nonzero integer is read as true.
                Boolean value = proto.getIntValue() != 0L;
                return new BooleanValue(value);
            }
            case 9:
                return new StringValue(nameResolver.getString(proto.getStringValue()));
            case 10: {
                ClassId enumClassId = NameResolverUtilKt.getClassId(nameResolver, proto.getClassId());
                // Class literals keep their array dimension count alongside the class id.
                return new KClassValue(enumClassId, proto.getArrayDimensionCount());
            }
            case 11: {
                ClassId enumClassId2 = NameResolverUtilKt.getClassId(nameResolver, proto.getClassId());
                Name enumEntryName = Name.identifier(nameResolver.getString(proto.getEnumValueId()));
                return new EnumValue(enumClassId2, enumEntryName);
            }
            case 12: {
                ProtoBuf.Annotation annotationProto = proto.getAnnotation();
                annotationProto.getClass();
                AnnotationDescriptorImpl nodeElement = resolveAnnotationArguments(annotationProto, nameResolver);
                return new AnnotationValue(nodeElement);
            }
            case 13: {
                Iterable elements = proto.getArrayElementList();
                elements.getClass();
                ArrayList constants = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(elements, 10));
                for (ProtoBuf.Annotation.Argument.Value element : (Iterable<ProtoBuf.Annotation.Argument.Value>) elements) {
                    // Array elements are built against the built-in Any type, so element type
                    // checks happen later in isValidArgument, not here.
                    SimpleType anyType = ((ModuleDescriptor) this.primary).getBuiltIns().getAnyType();
                    element.getClass();
                    constants.add(buildConstantValue(anyType, element, nameResolver));
                }
                // The array keeps the caller's expected type even though its elements were built
                // without it.
                return new TypedArrayValue(constants, expectedType);
            }
            default:
                throw new IllegalStateException(
                        ("Unsupported annotation argument type: " + proto.getType() + " (expected " + expectedType + ")").toString()
                );
        }
    }

    /**
     * Consults no extension and returns null for every property.
     */
    @Override
    public Object findAnnotationDefault(ProtoContainer ownerContext, ProtoBuf.Property proto, KotlinType enumEntryType) {
        proto.getClass();
        return null;
    }

    /**
     * Reads no extension and returns a new empty list on every call.
     */
    @Override
    public List loadParameterAnnotations(ProtoContainer ownerContext, ProtoBuf.Property callableProto) {
        callableProto.getClass();
        ((SerializerExtensionProtocol) this.primary).getClass();
        return new ArrayList<>(CollectionSizer.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
    }

    /**
     * Opens a SQLiteConnection for a Room database through the SQLiteDriver in primary, using
     * DatabaseConfigState in secondary to run first-time setup exactly once. Checked exceptions
     * pass through unchanged via sneakyThrow.
     */
    @Override
    public SQLiteConnection openDatabase(String databaseName) {
        try {
            databaseName.getClass();
            DatabaseConfigState config = (DatabaseConfigState) this.secondary;
            String resolvedName = databaseName;
            // ":memory:" is passed to the driver as is; any other name is turned into an absolute
            // path under the context's database directory.
            if (!resolvedName.equals(":memory:")) {
                resolvedName = config.configuration.context.getDatabasePath(resolvedName).getAbsolutePath();
                resolvedName.getClass();
            }
            // The second argument is true only for the first open of a file-backed database, when
            // neither setup has finished nor is under way.
            ExclusiveLock exclusiveLock = new ExclusiveLock(
                    resolvedName, !config.initialized && !config.initializing && !resolvedName.equals(":memory:"));
            ReentrantLock reentrantLock = exclusiveLock.threadLock;
            // The thread lock is taken before the file lock and released last, in the outer
            // finally, so the file lock is always released while the thread lock is still held.
            reentrantLock.lock();
            try {
                AssetIndex fileLock = exclusiveLock.fileLock;
                if (fileLock != null) {
                    try {
                        // A failed file lock is rethrown with a message naming the resolved path.
                        fileLock.lockFile();
                    } catch (Throwable throwable) {
                        throw new IllegalStateException("Unable to open database '" + resolvedName
                                + "'. Was a proper path / name used in Room's database builder?", throwable);
                    }
                }
                SQLiteConnection connection;
                try {
                    // A call made while setup is running fails here; ReentrantLock lets the same
                    // thread enter again, so this check is what stops the recursion.
                    if (config.initializing) {
                        throw new IllegalStateException(
                                "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
                        );
                    }
                    connection = ((SQLiteDriver) this.primary).open(resolvedName);
                    // Setup runs on the first connection with initializing set, and the finally
                    // resets the flag even if setup throws.
                    if (!config.initialized) {
                        try {
                            config.initializing = true;
                            DatabaseConfigState.initialize(config, connection);
                        } finally {
                            config.initializing = false;
                        }
                    } else {
                        // Later connections get synchronous NORMAL under write-ahead logging and
                        // FULL otherwise, before configure and the open callback run.
                        if (config.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                            Compression.execSQL("PRAGMA synchronous = NORMAL", connection);
                        } else {
                            Compression.execSQL("PRAGMA synchronous = FULL", connection);
                        }
                        DatabaseConfigState.configure(connection);
                        config.callback.onOpen(connection);
                    }
                } finally {
                    // Releases the cross-process file lock whether or not opening succeeded.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Validates the proto and callable kind but reads no receiver extension, and returns a new
     * empty list whenever validation passes.
     */
    @Override
    public List loadReceiverAnnotations(ProtoContainer ownerContext, MessageLite callableProto, int callableKind) {
        SerializerExtensionProtocol proto = (SerializerExtensionProtocol) this.primary;
        callableProto.getClass();
        // A callable kind of 0 ends in a NullPointerException via throw null.
        if (callableKind == 0) throw null;
        if (callableProto instanceof ProtoBuf.Function) {
            proto.getClass();
        } else {
            if (!(callableProto instanceof ProtoBuf.Property)) {
                ErrorReporter.failWithValue(callableProto, "Unknown message: ");
                return null;
            }
            int kindOrdinal = KeyFormat.ordinalOf(callableKind);
            // For property protos only ordinals 1 to 3 pass; the error message names the raw kind,
            // with 1 to 4 printed as FUNCTION, PROPERTY, PROPERTY_GETTER and PROPERTY_SETTER and
            // anything else as "null".
            if (kindOrdinal != 1 && kindOrdinal != 2 && kindOrdinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                                ? callableKind != 2
                                        ? callableKind != 3
                                                ? callableKind != 4 ? "null" : "PROPERTY_SETTER"
                                                : "PROPERTY_GETTER"
                                        : "PROPERTY"
                                : "FUNCTION").toString());
            }
            proto.getClass();
        }
        return new ArrayList<>(CollectionSizer.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
    }

    /**
     * Trims the incoming collection in place so that at most seven elements share any key from the
     * KeyExtractor in primary, keeping the earliest ones in iteration order.
     */
    @Override
    public void onPackage(ReadOnlyCollection packageStatePrecomputedData) {
        LinkedHashMap map = (LinkedHashMap) this.secondary;
        // Counts start from zero on each call, so limits do not carry over between packages.
        map.clear();
        Iterator iterator = packageStatePrecomputedData.delegate.iterator();
        // Drops an entry once its key has already been seen seven times.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Object key = ((KeyExtractor) this.primary).keyOf(element);
            Integer count = (Integer) map.get(key);
            int occurrences = count != null ? count : 0;
            // With nine elements of one key, the first seven are kept and the eighth and ninth are
            // removed through the iterator, so the delegate must support removal.
            if (occurrences == 7) {
                iterator.remove();
            } else {
                map.put(key, occurrences + 1);
            }
        }
    }

    /**
     * Returns the serializer cached for this class in the ClassValueCache set by the Function1
     * constructor, computing it on first use under the entry's monitor.
     */
    @Override
    public KSerializer getOrCreateCached(KClass kotlinClass) {
        Object entryValue = ((ClassValueCache) this.secondary).get(JvmClassMappingKt.getJavaClass(kotlinClass));
        entryValue.getClass();
        SoftCacheEntry entry = (SoftCacheEntry) entryValue;
        Object cached = entry.reference.get();
        if (cached == null) {
            synchronized (entry) {
                cached = entry.reference.get();
                if (cached == null) {
                    // Unlike invokeCached, an exception from the factory is not stored and
                    // propagates to the caller, so the next call tries again; a cleared soft
                    // reference also causes recomputation.
                    cached = new SerializerCacheEntry((KSerializer) ((Function1) this.primary).invoke(kotlinClass));
                    entry.reference = new SoftReference<>(cached);
                }
            }
        }
        return ((SerializerCacheEntry) cached).serializer;
    }

    /**
     * Looks the class up through the KotlinClassFinder in primary and, when a binary class exists,
     * builds its class data with the DeserializedDescriptorResolver in secondary.
     */
    @Override
    public ClassData findClassDescriptor(ClassId classId) {
        classId.getClass();
        KotlinClassFinder finder = (KotlinClassFinder) this.primary;
        DeserializedDescriptorResolver context = (DeserializedDescriptorResolver) this.secondary;
        context.getComponents().getConfiguration().getClass();
        KotlinJvmBinaryClass kotlinClass = KotlinClassFinderKt.findKotlinClass(finder, classId, MetadataVersion.INSTANCE);
        // A class the finder cannot locate gives null instead of an exception.
        if (kotlinClass == null) {
            return null;
        }
        kotlinClass.getClassId().equals(classId);
        return new JavaClassDataFinder(finder, context).findClassData(classId);
    }

    /**
     * Reads no extension and returns a new empty list on every call.
     */
    @Override
    public List loadPropertyAnnotations(ProtoContainer ownerContext, ProtoBuf.Property propertyProto) {
        propertyProto.getClass();
        ((SerializerExtensionProtocol) this.primary).getClass();
        return new ArrayList<>(CollectionSizer.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
    }

    /**
     * Resolves the annotations attached to a type proto through the type-annotation extension; a
     * missing extension gives an empty list.
     */
    @Override
    public ArrayList resolveValueList(ProtoBuf.Type proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        Iterable annotations = (List) proto.getExtension(((SerializerExtensionProtocol) this.primary).getTypeAnnotation());
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotations) {
            result.add(resolveAnnotation(annotation, nameResolver));
        }
        return result;
    }

    /**
     * Adds an emoji span over [start, end) unless the rasterizer prefers system rendering, and
     * returns true in both cases.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer spanType) {
        // Preferred system rendering returns before the wrapper is created, so no span is added
        // for that emoji.
        if (spanType.isPreferredSystemRender()) {
            return true;
        }
        // The wrapper is created from the first sequence seen and reused afterwards, so later
        // calls add spans to that wrapper even if a different sequence is passed.
        if ((ModifiableSpannable) this.primary == null) {
            this.primary = new ModifiableSpannable(
                    charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((EmojiCompat.SpanFactory) this.secondary).getClass();
        TypefaceEmojiSpan spanObject = new TypefaceEmojiSpan(spanType);
        ((ModifiableSpannable) this.primary).setSpan(spanObject, start, end, 33);
        return true;
    }

    /**
     * Despite its name, resolves the class-level annotations of the class proto, using the
     * container's own name resolver.
     */
    @Override
    public ArrayList resolveTypeArguments(ProtoContainer.Class proto) {
        proto.getClass();
        Iterable annotations = (List) proto.getClassProto().getExtension(((SerializerExtensionProtocol) this.primary).getClassAnnotation());
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotations) {
            result.add(resolveAnnotation(annotation, proto.getNameResolver()));
        }
        return result;
    }

    /**
     * Returns the compile-time constant stored on a property proto, built through the nested kind
     * 4 instance, or null when the extension is absent.
     */
    @Override
    public Object loadDefaultValue(ProtoContainer ownerContext, ProtoBuf.Property propertyProto, KotlinType expectedType) {
        propertyProto.getClass();
        ProtoBuf.Annotation.Argument.Value defaultValue = (ProtoBuf.Annotation.Argument.Value) ProtoBufUtilKt.getExtensionOrNull(
                propertyProto, ((SerializerExtensionProtocol) this.primary).getCompileTimeValue());
        if (defaultValue == null) {
            return null;
        }
        return ((AssetIndex) this.secondary).buildConstantValue(expectedType, defaultValue, ownerContext.getNameResolver());
    }

    /**
     * Two objects match when the KeyExtractor in primary gives equal keys, so distinct objects
     * with the same key count as equal.
     */
    @Override
    public boolean matches(Object a, Object b) {
        KeyExtractor hashCache = (KeyExtractor) this.primary;
        return Equality.areEqual(hashCache.keyOf(a), hashCache.keyOf(b));
    }

    /**
     * Resolves the annotations of a type parameter proto through the type-parameter extension; a
     * missing extension gives an empty list.
     */
    @Override
    public ArrayList resolveTypeList(ProtoBuf.TypeParameter proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        Iterable annotations = (List) proto.getExtension(((SerializerExtensionProtocol) this.primary).getTypeParameterAnnotation());
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotations) {
            result.add(resolveAnnotation(annotation, nameResolver));
        }
        return result;
    }

    /**
     * Despite the parameter names, resolves the annotations of an enum entry proto using the
     * container's name resolver.
     */
    @Override
    public List loadFieldAnnotations(ProtoContainer annotationsContainer, ProtoBuf.EnumEntry fieldProto) {
        annotationsContainer.getClass();
        Iterable annotations = (List) fieldProto.getExtension(((SerializerExtensionProtocol) this.primary).getEnumEntryAnnotation());
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotations) {
            result.add(resolveAnnotation(annotation, annotationsContainer.getNameResolver()));
        }
        return result;
    }

    /**
     * Resolves the annotations of the given value-parameter proto through the parameter extension,
     * using the container's name resolver; the index argument is not read.
     */
    @Override
    public List loadEnumEntryAnnotations(
            ProtoContainer container,
            MessageLite callableProto,
            int callableKind,
            int enumEntryIndex,
            ProtoBuf.ValueParameter enumEntryProto
    ) {
        callableProto.getClass();
        // A callable kind of 0 ends in a NullPointerException via throw null.
        if (callableKind == 0) throw null;
        Iterable annotations = (List) enumEntryProto.getExtension(((SerializerExtensionProtocol) this.primary).getParameterAnnotation());
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) annotations) {
            result.add(resolveAnnotation(annotation, container.getNameResolver()));
        }
        return result;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                // Kind 28 prints the identity hash in hex and a short tag of the LifecycleOwner in
                // primary; other kinds use Object.toString.
                StringBuilder builder = new StringBuilder(128);
                builder.append("LoaderManager{");
                builder.append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" in ");
                DebugUtils.buildShortClassTag((LifecycleOwner) this.primary, builder);
                builder.append("}}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Applies the edit commands in order to the EditingBuffer in secondary, then builds a new
     * EditorValue from the buffer and stores it in primary for the next batch. A command that
     * throws leaves earlier commands applied and is rethrown as RuntimeException with a
     * description of the buffer and the batch.
     */
    public EditorValue applyEditBatch(List editCommands) {
        RangeValue selectionFromOldState = null;
        EditCommand editCommand = null;
        try {
            int size = editCommands.size();
            for (int i = 0; i < size; i++) {
                // The current command is kept outside the loop so the error message can point at
                // the one that failed.
                editCommand = (EditCommand) editCommands.get(i);
                editCommand.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = TextEditBuffers.text((EditingBuffer) this.secondary).length();
            String valueOf = String.valueOf(TextEditBuffers.composition((EditingBuffer) this.secondary));
            EditingBuffer buffer = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + valueOf
                    + ", selection=" + RangeValue.describe(IoKt.packRange(TextEditBuffers.selectionStart(buffer), TextEditBuffers.selectionEnd(buffer))) + "):");
            sb.append('\n');
            CollectionJoiner.joinTo(
                    editCommands,
                    sb,
                    "\n",
                    null,
                    null,
                    new CommandDescriber(editCommand, this),
                    60
            );
            String text = sb.toString();
            throw new RuntimeException(text, e);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        buffer.getClass();
        // The new value carries the buffer text with empty span lists.
        AnnotatedString annotatedString = new AnnotatedString(TextEditBuffers.text(buffer), EmptyList.INSTANCE, EmptyList.INSTANCE);
        EditingBuffer current = (EditingBuffer) this.secondary;
        long selection = IoKt.packRange(TextEditBuffers.selectionStart(current), TextEditBuffers.selectionEnd(current));
        RangeValue newSelection = new RangeValue(selection);
        // If the previous value's selection was not reversed, the buffer's selection is used as it
        // stands.
        if (!RangeValue.isReversed(((EditorValue) this.primary).selection)) {
            selectionFromOldState = newSelection;
        }
        // Otherwise the selection is rebuilt from RangeValue.maxOf first and RangeValue.minOf
        // second, so a reversed selection keeps its direction across the batch.
        long selection2 = selectionFromOldState != null
                ? selectionFromOldState.packedValue
                : IoKt.packRange(RangeValue.maxOf(selection), RangeValue.minOf(selection));
        RangeValue compositionAfter = TextEditBuffers.composition((EditingBuffer) this.secondary);
        EditorValue editorValue = new EditorValue(annotatedString, selection2, compositionAfter);
        // Storing the result makes it the old state that the next batch compares against.
        this.primary = editorValue;
        return editorValue;
    }

    /**
     * Reapplies the TintInfo in secondary to the current drawable using the view's drawable state;
     * nothing happens when either is null.
     */
    public void applyDrawableTint() {
        ImageView view = (ImageView) this.primary;
        Drawable d = view.getDrawable();
        if (d != null) {
            int level = Build.VERSION.SDK_INT;
        }
        if (d != null) {
            TintInfo tint = (TintInfo) this.secondary;
            if (tint != null) {
                DrawableTinting.tint(d, tint, view.getDrawableState());
            }
        }
    }

    /**
     * Builds an annotation descriptor from its proto with the module in primary and the
     * NotFoundClasses in secondary. Arguments are read only for a real annotation class that has
     * exactly one constructor; otherwise the descriptor gets an empty argument map.
     */
    public AnnotationDescriptorImpl resolveAnnotationArguments(ProtoBuf.Annotation proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        ClassId classId = NameResolverUtilKt.getClassId(nameResolver, proto.getId());
        ClassDescriptor classDescriptor = FindClassInModuleKt.findNonGenericClassAcrossDependencies(
                (ModuleDescriptor) this.primary,
                classId,
                (NotFoundClasses) this.secondary
        );
        Map annotationArgumentMap;
        // A proto with no arguments or an error class skips argument parsing entirely.
        if (proto.getArgumentList().size() != 0 && !ErrorUtils.isError(classDescriptor)) {
            ClassKind annotationKind = ClassKind.ANNOTATION_CLASS;
            if (classDescriptor.getKind() == annotationKind) {
                Collection constructors = classDescriptor.getConstructors();
                constructors.getClass();
                // singleOrNull gives null when there are zero or several constructors, and then no
                // arguments are kept.
                CallableDescriptor constructor = (ClassConstructorDescriptor) CollectionJoiner.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    Iterable parameters = constructor.getValueParameters();
                    parameters.getClass();
                    // The map is sized from the parameter count but never below 16, so two
                    // parameters still get capacity 16.
                    int capacity = CapacityMath.mapCapacity(CollectionSizer.collectionSizeOrDefault(parameters, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    Iterable arguments = proto.getArgumentList();
                    arguments.getClass();
                    ArrayList result = new ArrayList<>();
                    for (ProtoBuf.Annotation.Argument argument : (Iterable<ProtoBuf.Annotation.Argument>) arguments) {
                        argument.getClass();
                        // Arguments whose name matches no constructor parameter are dropped
                        // without an error.
                        VariableDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(
                                Name.identifier(nameResolver.getString(argument.getNameId())));
                        Object pair = null;
                        if (parameter != null) {
                            Name name = Name.identifier(nameResolver.getString(argument.getNameId()));
                            KotlinType type = parameter.getType();
                            type.getClass();
                            ProtoBuf.Annotation.Argument.Value value = argument.getValue();
                            value.getClass();
                            ConstantValue constant = buildConstantValue(type, value, nameResolver);
                            // A constant that fails the type check is replaced by an ErrorValue
                            // describing the actual and expected types, so the argument stays
                            // present but marked invalid.
                            if (isValidArgument(constant, type, value)) {
                                pair = constant;
                            }
                            if (pair == null) {
                                String message = "Unexpected argument value: actual type " + value.getType()
                                        + " != expected type " + type;
                                pair = ErrorValue.Companion.create(message);
                            }
                            pair = new Pair(name, pair);
                        }
                        if (pair != null) {
                            result.add(pair);
                        }
                    }
                    annotationArgumentMap = MapFactory.toMap(result);
                } else {
                    annotationArgumentMap = EmptyStringList.INSTANCE;
                }
            } else {
                annotationArgumentMap = EmptyStringList.INSTANCE;
            }
        } else {
            annotationArgumentMap = EmptyStringList.INSTANCE;
        }
        // The descriptor uses the class's default type with no source element.
        SimpleType annotationType = classDescriptor.getDefaultType();
        SourceElement source = SourceElement.NO_SOURCE;
        return new AnnotationDescriptorImpl(annotationType, annotationArgumentMap, source);
    }

    /**
     * Same steps as notifyStateA, forwarding notifyStateZ and then examining the first listed
     * callback.
     */
    public void notifyStateZ(boolean filesFallback) {
        HostedFragment parent = ((FragmentCoordinator) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStateZ(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (filesFallback) {
                    throw null;
                }
                throw null;
            }
            Failures.fail();
        }
    }

    /**
     * General constructor that stores the slots directly; the kind alone decides how later calls
     * read them.
     */
    public AssetIndex(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the general constructor with secondary taken first; the boolean only selects this
     * overload.
     */
    public AssetIndex(int kind, Object secondary, Object primary, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5: keeps the string in secondary and the client builder in primary; the key argument is
     * not stored.
     */
    public AssetIndex(String value, Api.AbstractClientBuilder radix, Api.ClientKey writer) {
        this.kind = 5;
        this.secondary = value;
        this.primary = radix;
    }

    /**
     * Leaves both slots null; methods that read them fail until they are set.
     */
    public AssetIndex(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 annotation loader: primary holds the extension protocol and secondary a nested kind 4
     * instance that resolves annotations and constants.
     */
    public AssetIndex(ModuleDescriptor module, NotFoundClasses classResolver, SerializerExtensionProtocol flags) {
        this.kind = 3;
        module.getClass();
        flags.getClass();
        this.primary = flags;
        this.secondary = new AssetIndex(module, classResolver);
    }

    /**
     * Kind 19 file lock: the lock file sits next to the given path, so "app.db" locks
     * "app.db.lck"; secondary stays null until lockFile succeeds.
     */
    public AssetIndex(String path) {
        this.kind = 19;
        this.primary = path.concat(".lck");
    }

    /**
     * Kind 4: holds the module and the not-found-class table used by resolveAnnotationArguments,
     * buildConstantValue and isValidArgument.
     */
    public AssetIndex(ModuleDescriptor module, NotFoundClasses notFoundClasses) {
        this.kind = 4;
        module.getClass();
        notFoundClasses.getClass();
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Kind 28: obtains the LoaderRegistry from the store under a key built from its qualified
     * class name, so owners sharing a store share one registry.
     */
    public AssetIndex(LifecycleOwner owner, ViewModelStore viewModelStoreFactory) {
        this.kind = 28;
        this.primary = owner;
        viewModelStoreFactory.getClass();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        extras.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreFactory, LoaderRegistry.FACTORY, extras);
        KClass modelClass = ReflectionSupport.factory.getOrCreateKotlinClass(LoaderRegistry.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            ErrorReporter.failArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        this.secondary = (LoaderRegistry) viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
    }

    /**
     * Kind 11: the Function1 factory and a per-class soft cache used by getOrCreateCached.
     */
    public AssetIndex(Function1 onUndo) {
        this.kind = 11;
        this.primary = onUndo;
        this.secondary = new ClassValueCache();
    }

    /**
     * Kind 6: holds the ImageView; secondary stays null until a TintInfo is stored, and
     * applyDrawableTint does nothing before that.
     */
    public AssetIndex(ImageView view) {
        this.kind = 6;
        this.primary = view;
    }

    /**
     * Kind 20: an empty callback list and the coordinator whose parent receives the notifyState
     * calls.
     */
    public AssetIndex(FragmentCoordinator useCase) {
        this.kind = 20;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = useCase;
    }

    /**
     * Kind 8: the driver used by openDatabase and the configuration state it updates.
     */
    public AssetIndex(DatabaseConfigState configuration, SQLiteDriver openHelper) {
        this.kind = 8;
        openHelper.getClass();
        this.secondary = configuration;
        this.primary = openHelper;
    }

    /**
     * Kind 0: keeps the anchor view and defers the input method manager lookup to the first
     * getInputMethodManager call.
     */
    public AssetIndex(View anchor) {
        this.kind = 0;
        this.primary = anchor;
        LazyInitializer initializer = new LazyInitializer(14, this);
        this.secondary = LazyKt.lazy(LazyMode.NONE, initializer);
    }

    /**
     * Kind 15: two item sets, both starting empty, read by isBothEmpty.
     */
    public AssetIndex() {
        this.kind = 15;
        this.primary = new ItemSet(6);
        this.secondary = new ItemSet(6);
    }

    /**
     * Kind 13 stores a ConcurrentHashMap for the default branch of invokeCached; any other kind
     * gets a ClassValueCache, which only kind 12 reads there.
     */
    public AssetIndex(Function2 kotlinClass, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.primary = kotlinClass;
                this.secondary = new ConcurrentHashMap<>();
                return;
            default:
                this.primary = kotlinClass;
                this.secondary = new ClassValueCache();
                return;
        }
    }

    /**
     * Kind 27: the key extractor and the count map used by onPackage and matches.
     */
    public AssetIndex(KeyExtractor hashCache) {
        this.kind = 27;
        this.primary = hashCache;
        this.secondary = new LinkedHashMap<>();
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // without being wrapped.
        throw (T) thrown;
    }
}
