/*
 * Single Function1 class whose kind field selects one of many unrelated one-argument functions:
 * decoding HTML character references, describing JSON element types, formatting JSON object
 * entries, configuring an HTTP client's default request and JSON content negotiation, creating
 * Android views, rewriting asset links in HTML, hex-formatting bytes and running note queries.
 * Each caller builds an instance with the kind it needs, and invoke casts the argument to the type
 * that branch expects. Kinds 15, 16 and 18, and any value outside the listed cases, reach the
 * default branch, which turns on ignoreUnknownKeys for a JSON builder.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import androidx.compose.ui.autofill.ContentType;
import io.ktor.http.ContentTypeMatcher;
import kotlin.jvm.functions.Function1;
import io.ktor.http.HeadersBuilder;
import kotlin.text.MatchResult;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import io.ktor.client.HttpClientConfig;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import android.content.Context;
import android.view.SurfaceView;
import android.webkit.WebView;

import com.example.data.local.userdata.dao.NoteDao_Impl;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

public final class MultiFunction2 implements Function1 {
    public final int kind;

    /**
     * The config argument is not stored; this constructor only selects the default-request branch,
     * kind 4.
     */
    public MultiFunction2(HttpClientConfig config) {
        this.kind = 4;
    }

    public MultiFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch(kind) {
            case 0:
                // Kind 0: the whole match is first looked up as a named entity; failing that,
                // group 1 is parsed as a numeric reference, and anything that cannot be parsed
                // comes back as the original text.
                MatchResult matchResult = (MatchResult) input;
                matchResult.getClass();
                String entity = matchResult.getValue();
                String charName = (String) HtmlUnescaper.ENTITY_MAP.get(entity);
                if (charName != null) {
                    return charName;
                }

                String hexOrDec = (String) matchResult.getGroupValues().get(1);
                int radix = 10;
                String code = hexOrDec;
                // A "#x" prefix, matched ignoring case, selects hexadecimal and a bare "#" selects
                // decimal; group text with neither prefix is returned unchanged. For example group
                // "#x91" leaves code "91" in radix 16.
                if (StringsKt.startsWith(code, "#x", true)) {
                    code = code.substring(2);
                    radix = 16;
                } else {
                    if (!StringsKt.startsWith(code, "#", false)) {
                        return entity;
                    }
                    code = code.substring(1);
                }

                try {
                    Checksums.checkRadix(radix);
                    // Hex codes always reach the switch below, decimal ones only within 145 to
                    // 151; "#x91" parses to 145 and becomes a left single quote, while "#8217"
                    // parses to 8217 and is returned as that char directly.
                    int charCode = Integer.parseInt(code, radix);
                    // Decimal codes outside the punctuation range are cast straight to a char, so
                    // values above 0xFFFF are truncated.
                    if (radix != 16 && (charCode < 145 || charCode > 151)) {
                        return String.valueOf((char) charCode);
                    }
                    // Windows-1252 punctuation codes map to their Unicode characters
                    switch (charCode) {
                        case 145: return "\u2018";
                        case 146: return "\u2019";
                        case 147: return "\u201c";
                        case 148: return "\u201d";
                        case 150: return "\u2013";
                        case 151: return "\u2014";
                        // Code 149, and any hex value outside the mapped set, is cast straight to
                        // a char.
                        default:  return String.valueOf((char) charCode);
                    }
                } catch (Exception e) {
                    // A parse failure, such as an empty or non-digit code after the prefix, leaves
                    // the reference text as it was.
                    return entity;
                }
            case 1:
                // Kind 1 places nothing and only returns Unit.
                Placeable.PlacementScope receiverVal = (Placeable.PlacementScope) input;
                return Unit.INSTANCE;
            case 2:
                // Kind 2 fills a class descriptor with five named elements, one per JSON element
                // type, each wrapped in a LazyDescriptor over an IndexedSupplier with indices 12
                // to 16, with no annotations and not optional.
                final ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) input;
                receiver.getClass();

                // Inner lambda for primitive
                IndexedSupplier primitiveLambda = new IndexedSupplier(12);
                receiver.element("JsonPrimitive", new LazyDescriptor(primitiveLambda), kotlin.collections.CollectionsKt.emptyList(), false);

                // Inner lambda for JsonNull
                IndexedSupplier jsonNullLambda = new IndexedSupplier(13);
                receiver.element("JsonNull", new LazyDescriptor(jsonNullLambda), kotlin.collections.CollectionsKt.emptyList(), false);

                // Inner lambda for JsonLiteral
                IndexedSupplier literalLambda = new IndexedSupplier(14);
                receiver.element("JsonLiteral", new LazyDescriptor(literalLambda), kotlin.collections.CollectionsKt.emptyList(), false);

                IndexedSupplier objectLambda = new IndexedSupplier(15);
                receiver.element("JsonObject", new LazyDescriptor(objectLambda), kotlin.collections.CollectionsKt.emptyList(), false);

                IndexedSupplier arrayLambda = new IndexedSupplier(16);
                receiver.element("JsonArray", new LazyDescriptor(arrayLambda), kotlin.collections.CollectionsKt.emptyList(), false);

                return Unit.INSTANCE;
            case 3:
                final Map.Entry jsonField = (Map.Entry) input;
                jsonField.getClass();

                // Kind 3 renders one object entry as the quoted key, a colon and the value's
                // string form, so key a with value 1 yields "a":1.
                String fieldKey = (String) jsonField.getKey();
                JsonElement fieldVal = (JsonElement) jsonField.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, fieldKey);
                return sb.append(':').append(fieldVal).toString();
            case 4:
                final DefaultRequest.DefaultRequestBuilder clientOpts = (DefaultRequest.DefaultRequestBuilder) input;
                clientOpts.getClass();
                // Kind 4 adds the apikey header only when the configured key text is not blank,
                // always adds the client-info header, and fixes the default URL port to 443.
                HeadersBuilder headers = clientOpts.getHeaders();
                headers.getClass();

                if (!TextUtils2.isBlank("YOUR_SUPABASE_PUBLISHABLE_KEY")) {
                    headers.append("apikey", "YOUR_SUPABASE_PUBLISHABLE_KEY");
                }
                headers.append("X-Client-Info", "supabase-kt/2.6.1");

                clientOpts.getUrl().setPort(443);
                return Unit.INSTANCE;
            case 5:
                final ContentNegotiationConfig client = (ContentNegotiationConfig) input;
                client.getClass();

                // Kind 5 registers a converter for the application/json content type that
                // serializes with JsonDefaults.DEFAULT.
                io.ktor.http.ContentType dispatcherAware = io.ktor.http.ContentType.Application.INSTANCE.getJson();

                Json json = JsonDefaults.DEFAULT;
                final KotlinxSerializationConverter tracker = new KotlinxSerializationConverter(json);

                dispatcherAware.getClass();
                ContentTypeMatcher predicate = dispatcherAware.equals(dispatcherAware) ? JsonContentTypeMatcher.INSTANCE : contentType -> contentType.match(dispatcherAware);

                // The registration pairs the converter with the content type it sends and the matcher.
                client.register(dispatcherAware, tracker, predicate, converter -> Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6: {
                // Kind 6 creates a plain SurfaceView for the given context.
                Context context = (Context) input;
                context.getClass();
                return new SurfaceView(context);
            }
            case 7:
                // Kind 7 doubles an Integer, so 21 becomes 42; a result past the int range wraps
                // as normal int arithmetic.
                return ((Integer) input).intValue() * 2;
            case 8: {
                MatchResult assetMatch = (MatchResult) input;
                assetMatch.getClass();
                // Kind 8 appends capture group 1 to the fixed asset base address, so the group
                // text must already be a path under the assets folder.
                return "https://appassets.androidplatform.net/medical-library/file/assets/" + assetMatch.getGroupValues().get(1);
            }
            case 9: {
                MatchResult htmlMatch = (MatchResult) input;
                htmlMatch.getClass();
                String html = htmlMatch.getValue();
                // Quoting the base makes its dots and slashes match literally; the leading word
                // boundary stops names such as xsrc from matching, and $1 carries the full address
                // into the new attribute.
                String quotedBase = Pattern.quote("https://appassets.androidplatform.net/medical-library/file/");
                quotedBase.getClass();
                Pattern srcPattern = Pattern.compile("\\bsrc=\"(" + quotedBase + "assets/[^\"]+)\"");
                srcPattern.getClass();
                // Moves asset sources into a data attribute so they are not loaded directly
                String replacedHtml = srcPattern.matcher(html).replaceAll("data-library-src=\"$1\"");
                replacedHtml.getClass();
                return replacedHtml;
            }
            case 10: {
                Context context = (Context) input;
                context.getClass();
                // Kind 10 builds a WebView with scripts, file and content access, DOM storage and
                // extra windows turned off and network loads blocked, while pinch zoom works
                // without on-screen controls and pages open in overview mode on a wide viewport.
                WebView view = new WebView(context);
                view.getSettings().setJavaScriptEnabled(false);
                view.getSettings().setAllowFileAccess(false);
                view.getSettings().setAllowContentAccess(false);
                view.getSettings().setBlockNetworkLoads(true);
                view.getSettings().setDomStorageEnabled(false);
                view.getSettings().setSupportMultipleWindows(false);
                view.getSettings().setSupportZoom(true);
                view.getSettings().setBuiltInZoomControls(true);
                view.getSettings().setDisplayZoomControls(false);
                view.getSettings().setUseWideViewPort(true);
                view.getSettings().setLoadWithOverviewMode(true);
                // Touch handling and page navigation go to the app's own listener and client
                // classes.
                view.setOnTouchListener(new WebViewTouchListener());
                view.setWebViewClient(new LibraryWebViewClient());
                return view;
            }
            case 11: {
                MatchResult groupMatch = (MatchResult) input;
                groupMatch.getClass();
                // Kind 11 returns capture group 1 of the match.
                return (CharSequence) groupMatch.getGroupValues().get(1);
            }
            case 12: {
                File file = (File) input;
                file.getClass();
                // Kind 12 returns true only for a regular file, so directories and missing paths
                // give false.
                return file.isFile();
            }
            case 13:
                // Kind 13 formats one byte as two lowercase hex digits; masking with 0xff maps
                // negative bytes to 128 to 255, so -1 gives "ff" and 10 gives "0a".
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
            case 14: {
                String sectionId = (String) input;
                sectionId.getClass();
                // Kind 14 adds a prefix, so "intro" becomes "section:intro".
                return "section:".concat(sectionId);
            }
            // Kinds 17 and 21 to 28 throw on a null string through getClass and otherwise always
            // return "?".
            case 17:
                ((String) input).getClass();
                return "?";
            case 19:
                // Kinds 19 and 20 run the note DAO's list query and single-note query on the given
                // connection.
                return NoteDao_Impl.selectNotes((SQLiteConnection) input);
            case 20:
                return NoteDao_Impl.selectNote((SQLiteConnection) input);
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                ((String) input).getClass();
                return "?";
            default: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.getClass();
                // Default branch: lets decoding skip JSON keys that have no matching property
                // instead of failing on them.
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
        }
    }
}
