/*
 * A one-argument function whose behaviour depends on kind. Kind 0 forwards the three strings and
 * the given continuation to QuestionProgressDao_Impl.updateSyncStateRows. Any other kind fills the
 * ProfileUpdateBody passed in and returns Unit. The username is normalised, the email is copied as
 * is, and the display name is trimmed into a one-entry JSON attributes object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;

import com.example.data.local.userdata.dao.QuestionProgressDao_Impl;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ProfileUpdateAction implements Function1 {
    public final int kind;
    public final String name;
    public final String email;
    public final String displayName;

    public ProfileUpdateAction(String name, String email, String displayName, int kind) {
        this.kind = kind;
        this.name = name;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        String displayName = this.displayName;
        String email = this.email;
        String name = this.name;
        switch (kind) {
            case 0:
                // The argument must be a SuspendContinuation5 here, and whatever the DAO call
                // returns is passed straight back.
                return QuestionProgressDao_Impl.updateSyncStateRows(name, email, displayName, (SuspendContinuation5) o);
            default:
                {
                    ProfileUpdateBody body = (ProfileUpdateBody) o;
                    body.getClass();
                    // Locale.ROOT keeps the lowercasing the same under every device locale. The
                    // text is lowercased before trimming, so "  Ana " becomes "ana".
                    String lowered = name.toLowerCase(Locale.ROOT);
                    lowered.getClass();
                    String trimmed = TextUtils2.trim(lowered).toString();
                    trimmed.getClass();
                    body.username = trimmed;
                    // getClass on a null email throws NullPointerException before the body is
                    // touched, so a null email leaves body.email unset.
                    email.getClass();
                    body.email = email;
                    // A LinkedHashMap keeps insertion order. It holds only "full_name", whose
                    // value is the trimmed display name.
                    Map map = new LinkedHashMap<>();
                    JsonPrimitive fullName = JsonElements.primitive(TextUtils2.trim(displayName).toString());
                    fullName.getClass();
                    JsonValue previous = (JsonValue) map.put("full_name", fullName);
                    body.attributes = new JsonObject(map);
                    return Unit.INSTANCE;
                }
        }
    }
}
