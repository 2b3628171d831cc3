/*
 * Packs many unrelated one-argument callbacks into a single Function1 type: a constructor stores a
 * kind number and a captured payload, and invoke switches on kind to cast both the payload and the
 * argument to what that branch needs. The branches range from HTML rewriting with regex matches
 * and JSON reading to HTTP request setup, update-state handling and serialization descriptors, and
 * each returns either a computed value or Unit. Only the callers fix which payload type goes with
 * which kind, so a mismatch shows up as a ClassCastException when invoke runs. Any Throwable
 * raised in a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.Lazy;
import kotlin.text.MatchResult;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.util.JsonReader;

import com.example.domain.model.TestSubjectGroup;
import com.example.domain.model.TestSystemGroup;
import com.example.domain.model.TestTaxonomyOption;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.UriHandler;
import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElement;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelperAccess;
import io.github.jan.supabase.postgrest.request.PostgrestRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class MatchMapper implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 takes the default branch, which
     * treats the payload as a TestSystemGroup.
     */
    public final int kind;
    /**
     * Captured object whose real type depends on kind; it is cast afresh on every invoke call.
     */
    public final Object payload;

    // Always builds the kind-13 mapper; the marker argument is not used.
    public MatchMapper(QuestionRepository3 payload, DefaultConstructorMarker marker) {
        this.kind = 13;
        this.payload = payload;
    }

    /**
     * Takes any kind and payload without checking that they match; a wrong pair only fails later,
     * inside invoke.
     */
    public MatchMapper(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    /**
     * Runs the branch chosen by kind on the given input; the input's expected type also changes
     * from branch to branch.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            String joined;
            switch (this.kind) {
                case 0:
                    Object payload = this.payload;
                    // Mirrors the collection toString rule: an element that is the collection
                    // itself prints as "(this Collection)" instead of recursing forever.
                    return input == payload ? "(this Collection)" : String.valueOf(input);
                case 1:
                    JsonTreeBuilder treeBuilder = (JsonTreeBuilder) this.payload;
                    JsonElement element = (JsonElement) input;
                    // getClass() here only forces a NullPointerException on a null element before
                    // it is stored.
                    element.getClass();
                    // The element is stored under the last key on the builder's key stack, which
                    // is the key currently being filled.
                    treeBuilder.putElement(element, (String) CollectionJoiner.lastItem(treeBuilder.keyStack));
                    return Unit.INSTANCE;
                case 2:
                    Map<?, ?> map = (Map) this.payload;
                    Map.Entry entry = (Map.Entry) input;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Renders an entry as "key=value", for example ("a", 1) becomes "a=1"; a key
                    // or value that is the map itself prints "(this Map)" to avoid endless
                    // recursion.
                    return sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=').append(entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue())).toString();
                case 3:
                    ServiceLocator serviceLocator = (ServiceLocator) this.payload;
                    ((Function1) input).getClass();
                    // The callback is handed to the network monitor's refresh together with the
                    // flag true.
                    serviceLocator.getNetworkMonitor().refresh((Function1) input, true);
                    return Unit.INSTANCE;
                case 4:
                    AppUpdateManager installTracker = (AppUpdateManager) this.payload;
                    ActivityResult activityResult = (ActivityResult) input;
                    activityResult.getClass();
                    // -1 is Android's Activity.RESULT_OK, so a successful result clears the saved
                    // pending data and resets the update state to null.
                    if (activityResult.resultCode == -1) {
                        installTracker.clearPendingPrefs();
                        installTracker.getState().setValue(null);
                        return Unit.INSTANCE;
                    } else {
                        MutableStateFlow mutableStateFlowImpl = installTracker.getState();
                        // With no state in memory, the pending_manual flag is restored from
                        // preferences, defaulting to false.
                        if (mutableStateFlowImpl.getValue() == null) {
                            MutableStateFlow mutableStateFlowImpl2 = installTracker.getPendingManual();
                            mutableStateFlowImpl2.setValue(Boolean.valueOf(installTracker.getPrefs().getBoolean("pending_manual", false)));
                        }
                        UpdateUiState installState = (UpdateUiState) mutableStateFlowImpl.getValue();
                        UpdateInfo download;
                        // The update comes from the current state first and otherwise from saved
                        // storage; if both are empty there is nothing to recover and the branch
                        // ends.
                        if (installState == null || (download = installState.update) == null) {
                            download = installTracker.loadPendingUpdate();
                            if (download == null) {
                                return Unit.INSTANCE;
                            }
                        }
                        // The update is saved as "ready" before the READY state is published, so
                        // the stored copy and the shown state agree; the progress starts from a
                        // fresh DownloadProgress.
                        installTracker.savePendingUpdate(download, "ready");
                        mutableStateFlowImpl.setValue(new UpdateUiState(download, UpdateStatus.READY, "Installation wasn’t completed. Your download is saved; you can try again.", false, false, new DownloadProgress()));
                        return Unit.INSTANCE;
                    }
                case 5:
                    BookmarkSource source = (BookmarkSource) this.payload;
                    // Starts SuspendTask4 in the source's own scope, so the work is bound to that
                    // scope's lifetime.
                    ContextRunner.launch(DelayUtils.scopeOf(source), null, new SuspendTask4(source, input, null, 1), 3);
                    return Unit.INSTANCE;
                case 6:
                    ((GraphicsLayerScope) input).setAlpha(((Number) ((State) this.payload).getValue()).floatValue());
                    return Unit.INSTANCE;
                case 7:
                    UriHandler textHandler = (UriHandler) this.payload;
                    ((String) input).getClass();
                    // Any failure to open the link is swallowed, so a bad link never breaks the
                    // caller.
                    try {
                        textHandler.openUri((String) input);
                    } catch (Exception unused) {
                    }
                    return Unit.INSTANCE;
                case 8:
                    Map map2 = (Map) this.payload;
                    MatchResult match = (MatchResult) input;
                    FilePattern filePattern = HtmlPatterns.styleAttribute;
                    match.getClass();
                    // Group 4 of the tag match holds a whitespace-separated token list that is
                    // split by hand below.
                    CharSequence token = (CharSequence) ((List) match.getGroupValues()).get(4);
                    Pattern compile = Pattern.compile("\\s+");
                    compile.getClass();
                    token.getClass();
                    Matcher matcher = compile.matcher(token);
                    Iterable tokens;
                    // Splits on runs of whitespace, so "a  b" yields ["a", "b"]; leading
                    // whitespace yields an empty first token, which then normally finds no
                    // mapping.
                    if (matcher.find()) {
                        ArrayList arrayList = new ArrayList(10);
                        int i = 0;
                        do {
                            arrayList.add(token.subSequence(i, matcher.start()).toString());
                            i = matcher.end();
                        } while (matcher.find());
                        arrayList.add(token.subSequence(i, token.length()).toString());
                        tokens = arrayList;
                    } else {
                        tokens = ListFactory.listOfSingle(token.toString());
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = tokens.iterator();
                    while (it.hasNext()) {
                        // Each token is looked up in the payload map; tokens without a mapping are
                        // dropped, and those that map add their style text.
                        String str = (String) map2.get((String) it.next());
                        if (str != null) {
                            arrayList2.add(str);
                        }
                    }
                    // Mapped styles are joined with ";", so "color:red" and "font-weight:bold"
                    // become "color:red;font-weight:bold".
                    String styles = CollectionJoiner.joinToString(arrayList2, ";", null, null, null, 62);
                    // No mapped styles means the tag is returned exactly as matched.
                    if (StringPadder.isBlank(styles)) {
                        joined = match.getValue();
                        return joined;
                    } else {
                        // Group 3 of the style-attribute match is the tag's current style value,
                        // or "" when the tag has none.
                        MatchResult existing = FilePattern.findFirst(filePattern, match.getValue());
                        String str2 = existing != null ? (String) ((List) existing.getGroupValues()).get(3) : null;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // Existing and new styles are joined, skipping blanks: "margin:0" and
                        // "color:red" give "margin:0;color:red", while an empty existing value
                        // leaves just "color:red".
                        Iterable parts = ListFactory.listOfAll(new String[]{str2, styles});
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj : parts) {
                            if (true ^ StringPadder.isBlank((String) obj)) {
                                arrayList3.add(obj);
                            }
                        }
                        joined = CollectionJoiner.joinToString(arrayList3, ";", null, null, null, 62);
                        MatchResult styleMatch = FilePattern.findFirst(filePattern, match.getValue());
                        // When the tag already has a style attribute, that span is replaced by its
                        // group 1 prefix, the merged styles and its group 4 suffix; the range end
                        // is inclusive, hence the +1.
                        if (styleMatch != null) {
                            String html = match.getValue();
                            IntRange range = styleMatch.getRange();
                            joined = StringPadder.replaceRange(html, range.getFirst(), range.getLast() + 1, ((List) styleMatch.getGroupValues()).get(1) + joined + ((List) styleMatch.getGroupValues()).get(4)).toString();
                            return joined;
                        } else {
                            String html2 = match.getValue();
                            // With no style attribute, the last character is dropped and a new
                            // attribute added, so <p class="x"> with "color:red" becomes <p
                            // class="x" style="color:red">; the length is clamped at 0 for an
                            // empty match.
                            int length = html2.length() - 1;
                            if (length < 0) {
                                length = 0;
                            }
                            joined = StringPadder.take(length, html2) + " style=\"" + joined + "\">";
                            return joined;
                        }
                    }
                case 9:
                    StoreConnection sessionRepository = (StoreConnection) this.payload;
                    Lazy lazy = sessionRepository.lazyConnection;
                    Throwable error = (Throwable) input;
                    // A non-null error is first published on the status flow.
                    if (error != null) {
                        sessionRepository.status.tryEmit(new StringPreference(error));
                    }
                    // The connection is closed only if it was already created, so closing never
                    // opens one just to shut it.
                    if (lazy.isInitialized()) {
                        ((DatabaseHandle) lazy.getValue()).close();
                    }
                    return Unit.INSTANCE;
                case 10:
                    RequestTimeout timeout = (RequestTimeout) this.payload;
                    HttpTimeoutConfig options = (HttpTimeoutConfig) input;
                    options.getClass();
                    // The possibly null timeout is copied as is into the client's request timeout.
                    Long l = timeout.timeoutMillis;
                    options.setRequestTimeoutMillis(l);
                    return Unit.INSTANCE;
                case 11:
                    BillingSessionManager manager = (BillingSessionManager) this.payload;
                    ((DisposableEffectScope) input).getClass();
                    // Returns an EffectDisposer of kind 9 holding the manager, which serves as
                    // this effect's dispose result.
                    return new EffectDisposer(9, manager);
                case 12:
                    Context context = (Context) this.payload;
                    ((String) input).getClass();
                    // Copies the text to the clipboard under the label "Medical Library";
                    // getClass() makes a missing clipboard service throw at once.
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Medical Library", (String) input));
                    return Unit.INSTANCE;
                case 13:
                    QuestionRepository3 questionRepository3 = (QuestionRepository3) this.payload;
                    // Calls unlock on the captured repository with a null argument.
                    questionRepository3.unlock(null);
                    return Unit.INSTANCE;
                case 14:
                    SerialDescriptor generatedDescriptor = (SerialDescriptor) this.payload;
                    int intValue = ((Number) input).intValue();
                    // Describes one element as "name: serialName", so element 0 named "id" whose
                    // serial name is "kotlin.Int" gives "id: kotlin.Int".
                    return generatedDescriptor.getElementName(intValue) + ": " + generatedDescriptor.getElementDescriptor(intValue).getSerialName();
                case 15:
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.payload;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                    builder.getClass();
                    // Builds the two elements of a polymorphic descriptor: a string "type" and a
                    // contextual "value" whose serial name includes the base class's simple name.
                    builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), EmptyList.INSTANCE, false);
                    builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], unused -> Unit.INSTANCE), EmptyList.INSTANCE, false);
                    builder.setAnnotations(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                case 16:
                    Function1 function1 = (Function1) this.payload;
                    ((Number) input).longValue();
                    function1.invoke(input);
                    return Unit.INSTANCE;
                case 17:
                    LibraryArticle libraryArticle = (LibraryArticle) this.payload;
                    MatchResult matchResult = (MatchResult) input;
                    matchResult.getClass();
                    // Copies the article, replacing its first field with group 1 and its fifth
                    // with group 2 of the match while keeping all other fields.
                    return new LibraryArticle((String) ((List) matchResult.getGroupValues()).get(1), libraryArticle.title, libraryArticle.path, libraryArticle.html, (String) ((List) matchResult.getGroupValues()).get(2), libraryArticle.sections, libraryArticle.assets);
                case 18:
                    ArchiveLibrary archiveLibrary = (ArchiveLibrary) this.payload;
                    ((DisposableEffectScope) input).getClass();
                    return new EffectDisposer(12, archiveLibrary);
                case 19:
                    Ref.IntRef questionRepository2 = (Ref.IntRef) this.payload;
                    MatchResult match2 = (MatchResult) input;
                    // Takes the counter before adding one, so the first heading gets
                    // reference-section-0; the counter rises even for headings left unchanged, so
                    // numbers can have gaps.
                    int i2 = questionRepository2.element;
                    questionRepository2.element = i2 + 1;
                    Pattern compile2 = Pattern.compile("\\bid\\s*=", 66);
                    compile2.getClass();
                    CharSequence attributes = (CharSequence) ((List) match2.getGroupValues()).get(2);
                    attributes.getClass();
                    // A heading that already has an id attribute is returned as matched.
                    if (compile2.matcher(attributes).find()) {
                        joined = match2.getValue();
                        return joined;
                    } else {
                        // For a match with groups "2" and ` class="x"` while the counter holds 3,
                        // this gives <h2 id="reference-section-3" class="x">.
                        joined = "<h" + ((List) match2.getGroupValues()).get(1) + " id=\"reference-section-" + i2 + "\"" + ((List) match2.getGroupValues()).get(2) + ">";
                        return joined;
                    }
                case 20:
                    Object found;
                    // Linear search of the payload list for a footnote whose id equals group 2 of
                    // the match.
                    Iterator it2 = ((ArrayList) this.payload).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        } else {
                            found = it2.next();
                            if (ArrayEquality.areEqual(((Footnote) found).id, ((List) ((MatchResult) input).getGroupValues()).get(2))) {
                                break;
                            }
                        }
                    }
                    Footnote footnote = (Footnote) found;
                    // An existing footnote is reused; otherwise a new one gets id group 2, group
                    // 3's HTML reduced to plain text and number group 1, where non-digit text
                    // throws NumberFormatException; the new one is not added to the list here.
                    return footnote == null ? new Footnote((String) ((List) ((MatchResult) input).getGroupValues()).get(2), Html.fromHtml((String) ((List) ((MatchResult) input).getGroupValues()).get(3), 0).toString(), Integer.parseInt((String) ((List) ((MatchResult) input).getGroupValues()).get(1))) : footnote;
                case 21:
                    HashSet hashSet = (HashSet) this.payload;
                    ((JsonReader) input).beginObject();
                    boolean foundTree = false;
                    List topics = null;
                    while (true) {
                        if (!((JsonReader) input).hasNext()) {
                            ((JsonReader) input).endObject();
                            break;
                        } else if (ArrayEquality.areEqual(((JsonReader) input).nextName(), "tree")) {
                            // A repeated "tree" key is parsed again, and the last one wins.
                            topics = SuspendTask.readTopicNodes(hashSet, (JsonReader) input);
                            foundTree = true;
                        } else {
                            ((JsonReader) input).skipValue();
                        }
                    }
                    if (foundTree) {
                        return topics;
                    }
                    // An object with no "tree" key yields an empty list.
                    return EmptyList.INSTANCE;
                case 22:
                    PostgrestRequest request = (PostgrestRequest) this.payload;
                    HttpRequestBuilder requestBuilder = (HttpRequestBuilder) input;
                    requestBuilder.getClass();
                    HttpMethod method = request.getMethod();
                    // Method, headers, URL parameters and body are read from the request's getters.
                    requestBuilder.setMethod(method);
                    HttpMessagePropertiesKt.contentType(requestBuilder, ContentType.Application.INSTANCE.getJson());
                    HeadersBuilder headers = requestBuilder.getHeaders();
                    Headers extraHeaders = request.getHeaders();
                    headers.appendAll(extraHeaders);
                    List preferences = request.getPrefer();
                    // The Prefer values are joined with ",", so ["a", "b"] becomes "a,b"; the
                    // header is still added, as "", when the list is empty.
                    headers.append("Prefer", CollectionJoiner.joinToString(preferences, ",", null, null, null, 62));
                    ParametersBuilder parameters = requestBuilder.getUrl().getParameters();
                    Map params = request.getUrlParams();
                    // Each URL parameter becomes a one-value list, and the LinkedHashMap keeps the
                    // request's parameter order.
                    Map paramValues = new LinkedHashMap(MapSizing.capacity(params.size()));
                    for (Map.Entry paramEntry : (Set<Map.Entry>) params.entrySet()) {
                        paramValues.put(paramEntry.getKey(), ListFactory.listOfSingle((String) paramEntry.getValue()));
                    }
                    Parameters values = ParametersKt.parametersOf(paramValues);
                    parameters.getClass();
                    parameters.appendAll(values);
                    Object body = request.getBody();
                    // Only a request that carries a body sends one; it is typed as JSON.
                    if (body != null) {
                        requestBuilder.setBody(body);
                        KClass bodyClass = Reflection.getOrCreateKotlinClass(JsonElement.class);
                        Type type = JvmClassMappingKt.getJavaClass(bodyClass);
                        KType bodyType = Reflection.typeOf(JsonElement.class);
                        requestBuilder.setBodyType(new TypeInfo(bodyClass, type, bodyType));
                    }
                    // The schema header depends on the method: GET and HEAD send Accept-Profile,
                    // every other method sends Content-Profile.
                    if (!StringPadder.isBlank(request.getSchema())) {
                        HttpMethod current = requestBuilder.getMethod();
                        if (!ArrayEquality.areEqual(current, HttpMethod.Companion.getGet()) && !ArrayEquality.areEqual(current, HttpMethod.Companion.getHead())) {
                            UtilsKt.header(requestBuilder, "Content-Profile", request.getSchema());
                        } else {
                            UtilsKt.header(requestBuilder, "Accept-Profile", request.getSchema());
                        }
                    }
                    return Unit.INSTANCE;
                case 23:
                    DatabaseConnection holder = (DatabaseConnection) this.payload;
                    ((SqlDatabase) input).getClass();
                    // Stores the opened database on the holder so later code can reach it.
                    holder.database = (SqlDatabase) input;
                    return Unit.INSTANCE;
                case 24:
                    RoomDatabase database = (RoomDatabase) this.payload;
                    ((DatabaseConfiguration) input).getClass();
                    // Builds the open helper for the captured Room database from the given
                    // configuration.
                    return RoomOpenHelperAccess.createOpenHelper(database, (DatabaseConfiguration) input);
                case 25:
                    SerialDescriptor builtDescriptor = (SerialDescriptor) this.payload;
                    int intValue2 = ((Number) input).intValue();
                    // Same "name: serialName" format as kind 14, for a descriptor captured by this
                    // kind.
                    return builtDescriptor.getElementName(intValue2) + ": " + builtDescriptor.getElementDescriptor(intValue2).getSerialName();
                case 26:
                    SourceContext sourceContext = (SourceContext) this.payload;
                    MatchResult match3 = (MatchResult) input;
                    match3.getClass();
                    // Group 3 is resolved to a local file; if that fails, the match is returned
                    // unchanged.
                    File resolved = sourceContext.fileResolver.resolveFile((String) ((List) match3.getGroupValues()).get(3));
                    // On success the output is group 1, then group 2, the file's ASCII URI and
                    // group 2 again, so group 2 wraps the URI on both sides.
                    return resolved == null ? match3.getValue() : "" + ((List) match3.getGroupValues()).get(1) + ((List) match3.getGroupValues()).get(2) + resolved.toURI().toASCIIString() + ((List) match3.getGroupValues()).get(2);
                case 27:
                    ((ProgressRepository) this.payload).setNotice(ResultUnwrapper.exceptionOf(input) != null ? "Cloud refresh failed. Showing the latest progress saved on this device." : null);
                    return Unit.INSTANCE;
                case 28:
                    // Builds a key from the subject group's key, ":" and the option's key.
                    return KeyFormat.join(((TestSubjectGroup) this.payload).getKey(), ":", ((TestTaxonomyOption) input).getKey());
                default:
                    // Same key building as kind 28, but with a system group's key.
                    return KeyFormat.join(((TestSystemGroup) this.payload).getKey(), ":", ((TestTaxonomyOption) input).getKey());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JsonReader) unchanged through invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
