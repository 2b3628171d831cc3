/*
 * Maps one input to a derived value chosen by kind. Two kinds read the key field off a row or
 * group object, and one renders a map entry as an indented "name = value" line; any other kind
 * returns null.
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

/**
 * Switch cases of MultiFunction2 for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that MultiFunction2 compiles without them (that kind now falls to the
 * switch default). This file stays outside the build.
 */
abstract class MultiFunction2Unreached {
    /**
     * Chooses the switch case in invoke and must be set before invoke is called; any value other
     * than 15, 16 or 18 yields null.
     */
    public int kind;

    public final Object invoke(Object input) {
        switch(kind) {
            case 15: {
                KeyedRow row = (KeyedRow) input;
                // getClass() only serves to throw NullPointerException on a null input before the
                // field is read.
                row.getClass();
                return row.key;
            }
            case 16: {
                KeyedGroup group = (KeyedGroup) input;
                group.getClass();
                return group.key;
            }
            case 18: {
                Map.Entry argEntry = (Map.Entry) input;
                argEntry.getClass();
                Object value = argEntry.getValue();
                // Byte arrays are joined with ", " rather than printed through String.valueOf,
                // which would give only the array's type and hash; a null value becomes "null".
                String valueText = value instanceof byte[] ? ArrayUtils.joinToString((byte[]) value, ", ", null, 56)
                        : String.valueOf(argEntry.getValue());
                // For an entry whose key has name "id" and whose value is 5, the result is "  id =
                // 5"; a key that is not a NamedColumn throws ClassCastException.
                return "  " + ((NamedColumn) argEntry.getKey()).name + " = " + valueText;
            }
        }
        return null;
    }
}
