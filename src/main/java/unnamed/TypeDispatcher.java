/*
 * A single Function1 that holds thirty small, unrelated functions, chosen by selector inside
 * invoke. They parse a JSON article list into LibraryTopic objects, create a SurfaceView, look up
 * serializers for a class, run session database reads, build an HTML link, and perform several
 * one-line field reads and conversions. Every selector outside 0 to 28 takes the last branch. Any
 * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.MatchResult;
import kotlin.sequences.Sequence;
import kotlin.Unit;

import android.content.Context;
import android.util.JsonReader;
import android.view.SurfaceView;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.sqlite.SQLiteConnection;

import com.example.data.local.dao.SessionDao_Impl;
import com.example.data.local.entity.SessionQuestionEntity;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.content.ContentImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class TypeDispatcher implements Function1 {
    public final int selector;

    public TypeDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int selector = this.selector;
            switch(selector) {
                case 0:
                    // Expects a top-level object. Only its articles array is read, and every other
                    // key is skipped whole.
                    JsonReader jsonReader = (JsonReader)obj;
                    jsonReader.getClass();
                    ArrayList topics = new ArrayList();
                    jsonReader.beginObject();
                    while(jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if(Checks.areEqual(name, "articles")) {
                            jsonReader.beginArray();
                            while(jsonReader.hasNext()) {
                                ArrayList paths = new ArrayList();
                                // Each entry starts with an empty id, an empty title and an empty
                                // path list, so missing keys keep those defaults.
                                String topicId = "";
                                String title = "";
                                jsonReader.beginObject();
                                while(jsonReader.hasNext()) {
                                    String nextName = jsonReader.nextName();
                                    if(nextName != null) {
                                        // The name's hashCode picks a branch and equals confirms
                                        // it, so a different name with the same hash falls through
                                        // to skipValue.
                                        int hash1 = nextName.hashCode();
                                        if(hash1 != 3355) {
                                            if(hash1 != 3433509) {
                                                if(hash1 == 110371416) {
                                                    if(nextName.equals("title")) {
                                                        title = jsonReader.nextString();
                                                        title.getClass();
                                                        continue;
                                                    }
                                                }
                                            } else {
                                                if(nextName.equals("path")) {
                                                    jsonReader.beginArray();
                                                    // The path is read as an array of strings, kept in
                                                    // order.
                                                    while(jsonReader.hasNext())
                                                        paths.add(jsonReader.nextString());
                                                    jsonReader.endArray();
                                                    continue;
                                                }
                                            }
                                        } else {
                                            if(nextName.equals("id")) {
                                                topicId = jsonReader.nextString();
                                                topicId.getClass();
                                                continue;
                                            }
                                        }
                                    }
                                    // Reached for unknown names, null names and hash collisions.
                                    // The value, including any nested structure, is skipped.
                                    jsonReader.skipValue();
                                }
                                jsonReader.endObject();
                                // A topic is added for every entry, even one with none of the
                                // known keys.
                                topics.add(new LibraryTopic(topicId, title, paths));
                            }
                            jsonReader.endArray();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    return topics;
                case 1:
                    Context currentContext = (Context)obj;
                    currentContext.getClass();
                    // Creates a new SurfaceView on each call, using the given context.
                    return new SurfaceView(currentContext);
                case 2:
                    int int1 = ((Integer)obj).intValue();
                    // Doubles the integer with silent overflow. For example, 1,500,000,000 becomes
                    // -1,294,967,296.
                    return Integer.valueOf(int1 * 2);
                case 3:
                    LabeledItem item = (LabeledItem)obj;
                    item.getClass();
                    return item.label;
                case 4:
                    SessionQuestionEntity questionEntity = (SessionQuestionEntity)obj;
                    questionEntity.getClass();
                    // True only when an option has been selected and isCorrect is still null. With
                    // no selection, the result is false.
                    return questionEntity.getSelectedOptionId() != null ? questionEntity.isCorrect() == null : false;
                case 5:
                    SessionQuestionEntity questionEntity2 = (SessionQuestionEntity)obj;
                    questionEntity2.getClass();
                    return questionEntity2.getQuestionId();
                case 6:
                    // Masks the byte into the range 0 to 255 and formats it as two lowercase hex
                    // digits. For example, -1 gives "ff" and 10 gives "0a".
                    int byteValue = 255 & ((Byte)obj).byteValue();
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue)}, 1));
                    format.getClass();
                    return format;
                case 7:
                    Sequence segments = (Sequence)obj;
                    segments.getClass();
                    return segments.iterator();
                // Case 8 returns its input unchanged, and case 9 reports whether the input is
                // null.
                case 8:
                    return obj;
                case 9:
                    return obj == null;
                case 10:
                    KClass annotation = (KClass)obj;
                    annotation.getClass();
                    // Uses the class's own serializer when one is found. Otherwise an interface
                    // gets a PolymorphicSerializer and any other class yields null.
                    KSerializer serializer = RoundingUtil.serializerOrNull(annotation);
                    KSerializer value;
                    if(serializer == null) {
                        if(JvmClassMappingKt.getJavaClass(annotation).isInterface()) {
                            value = new PolymorphicSerializer(annotation);
                        } else {
                            value = null;
                        }
                    } else {
                        value = serializer;
                    }
                    return value;
                case 11:
                    KClass annotation2 = (KClass)obj;
                    annotation2.getClass();
                    KSerializer serializer2 = RoundingUtil.serializerOrNull(annotation2);
                    if(serializer2 == null) {
                        if(JvmClassMappingKt.getJavaClass(annotation2).isInterface()) {
                            serializer2 = new PolymorphicSerializer(annotation2);
                        } else {
                            serializer2 = null;
                        }
                    }
                    // The same lookup as case 10, but a serializer that is found is wrapped so
                    // that it also accepts null.
                    return (serializer2 != null) ? BuiltinSerializersKt.getNullable(serializer2) : null;
                case 12: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    // Cases 12 to 20 each pass the connection to a different SessionDao_Impl read
                    // and return its result.
                    return SessionDao_Impl.readSessions(logger);
                }
                case 13: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readSession(logger);
                }
                case 14: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readQuestions(logger);
                }
                case 15: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readSummaries(logger);
                }
                case 16: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readProgress(logger);
                }
                case 17: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readStats(logger);
                }
                case 18: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readRecent(logger);
                }
                case 19: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readActive(logger);
                }
                case 20: {
                    SQLiteConnection logger = (SQLiteConnection)obj;
                    return SessionDao_Impl.readCounts(logger);
                }
                case 21:
                    SessionSummary session = (SessionSummary)obj;
                    session.getClass();
                    return session.getId();
                case 22:
                    JsonBuilder flags = (JsonBuilder)obj;
                    flags.getClass();
                    // Sets the Json builder to ignore keys that the target type does not declare.
                    flags.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                case 23:
                    File file = (File)obj;
                    file.getClass();
                    // Matches regular files whose extension is css in any letter case. Directories
                    // and missing files give false.
                    if(file.isFile() && FileUtils.extension(file).equalsIgnoreCase("css")) {
                        return true;
                    }
                    return false;
                case 24: {
                    String fileSize = (String)obj;
                    fileSize.getClass();
                    // Cases 24 and 26 return "?" for any string that is not null.
                    return "?";
                }
                case 25:
                    ContentImage image = (ContentImage)obj;
                    image.getClass();
                    return image.getSourceReference();
                case 26: {
                    String fileSize = (String)obj;
                    fileSize.getClass();
                    return "?";
                }
                case 27:
                    MatchResult matchResult = (MatchResult)obj;
                    matchResult.getClass();
                    // Takes capture group 1 as the URL, so the pattern must define that group or
                    // get(1) throws.
                    String group = (String)matchResult.getGroupValues().get(1);
                    // Escapes & before " so that the &amp; added for quotes is not escaped a
                    // second time; the link text keeps the raw group.
                    String safeURL = StringSearch.replace(StringSearch.replace(group, "&", "&amp;", false), "\"", "&quot;", false);
                    StringBuilder sb = new StringBuilder();
                    sb.append("<a href=\"");
                    sb.append(safeURL);
                    sb.append("\">");
                    sb.append(group);
                    sb.append("</a>");
                    return sb.toString();
                case 28:
                    ((Float)obj).floatValue();
                    StaticProvidableCompositionLocal defaultShape = HtmlBlockLocals.defaultShape;
                    return Unit.INSTANCE;
                default: // case 29:
                    BreakdownReport report = (BreakdownReport)obj;
                    report.getClass();
                    // Returns the report's items field as it is.
                    return report.items;
            }
        } catch(Throwable thrown) {
            // The throwable is rethrown as it is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the JsonReader's IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception can leave without a throws clause.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
