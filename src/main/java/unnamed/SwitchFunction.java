/*
 * Maps a single argument to a result according to the kind fixed at construction. The cases cover
 * a flag update, text shaping, byte-to-hex formatting, path filters, key building and database
 * calls on a given connection. Each case casts the argument to the type it expects, so an argument
 * of the wrong type throws ClassCastException. Any kind other than 0 to 28 falls to the default,
 * which formats a byte as hex like kinds 11, 23 and 28.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;

import com.example.data.local.dao.QuestionDao_Impl;
import com.example.data.local.userdata.dao.QuestionProgressDao_Impl;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.QuestionContent;
import com.example.domain.model.entitlement.EntitlementAccessType;
import com.example.domain.model.entitlement.UserEntitlement;

import java.util.Arrays;
import java.util.Locale;

// Runs one of several small lambda bodies, selected by kind.
public final class SwitchFunction implements Function1 {
    public final int kind;
    
    public SwitchFunction(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0 -> {
                Flags clientFeatureFlags = (Flags) arg;
                // Mutates the passed flags object in place; the Unit result only signals
                // completion.
                clientFeatureFlags.newUserExperience = true;
                return Unit.INSTANCE;
            }
            case 1 -> {
                // The argument is ignored and the shared empty list is returned.
                return EmptyList.INSTANCE;
            }
            case 2 -> {
                String title = (String) arg;
                // Example: "cardiology" gives "C". An empty title goes to
                // ElementFinder.throwEmptySequence, and null is returned only if that call comes
                // back.
                if (title.length() == 0) {
                    ElementFinder.throwEmptySequence("Char sequence is empty.");
                    return null;
                } else {
                    char first = title.charAt(0);
                    String firstText = String.valueOf(first);
                    return firstText.toUpperCase(Locale.ROOT);
                }
            }
            case 11 -> {
                byte b = (byte) arg;
                // b & 0xFF turns the signed byte into 0 to 255 before formatting, so -1 prints
                // "ff" rather than a negative value, and 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 0xFF)}, 1));
            }
            case 10 -> {
                // A fresh Object is created on every call, so no two results are equal.
                return new Object();
            }
            case 9 -> {
                String raw = (String) arg;
                String lower = raw.toLowerCase(Locale.ROOT);
                // Only the lowercase form is matched, so "Usmle" and "USMLE" both give "USMLE".
                return switch (lower) {
                    case "usmle" -> "USMLE";
                    case "mrcp" -> "MRCP";
                    default -> {
                        // Empty input comes back unchanged. Otherwise only the first character is
                        // uppercased and the rest is kept from raw, so "pLAB" gives "PLAB".
                        if (raw.length() <= 0) yield raw;
                        char first = raw.charAt(0);
                        String firstText = String.valueOf(first);
                        String upperFirst = firstText.toUpperCase(Locale.ROOT);
                        yield upperFirst + raw.substring(1);
                    }
                };
            }
            case 8 -> {
                ManifestEntry entry = (ManifestEntry) arg;
                String path = entry.path;
                // The prefix tests are case-sensitive because the ignore-case flag is false, so
                // "Source_fidelity/x" is rejected.
                return path.equals("candidate_manifest.json") || StringsKt.startsWith(path, "source_fidelity/", false) || StringsKt.startsWith(path, "provider_static/", false);
            }
            case 7 -> {
                LibraryInfo library = (LibraryInfo) arg;
                String libraryId = library.id;
                return "reference_" + libraryId;
            }
            case 6 -> {
                Wrapper it = (Wrapper) arg;
                return it.value;
            }
            case 5 -> {
                FolderKey it = (FolderKey) arg;
                // Segments ["a", "b"] give "folder:a/b".
                return "folder:" + JoinUtils.joinToString(it.segments, "/", null, null, null, 62);
            }
            case 4 -> {
                String segment = (String) arg;
                return "reference_folder_" + segment;
            }
            case 3 -> {
                UserEntitlement it = (UserEntitlement) arg;
                // True for every access type except one parsed as TRIAL.
                return EntitlementAccessType.Companion.fromString(it.getAccessType()) != EntitlementAccessType.TRIAL;
            }
            case 12 -> {
                ContentBlock.Paragraph paragraph = (ContentBlock.Paragraph) arg;
                // This is the same body as case 12.
                return paragraph.getText().getRawText();
            }
            case 13 -> {
                ContentBlock.Paragraph paragraph = (ContentBlock.Paragraph) arg;
                return paragraph.getText().getRawText();
            }
            case 14 -> {
                SQLiteConnection connection = (SQLiteConnection) arg;
                // Cases 14 to 17 run their query on the connection passed in by the caller.
                return QuestionDao_Impl.runQuestionCount(connection);
            }
            case 15 -> {
                SQLiteConnection connection = (SQLiteConnection) arg;
                return QuestionDao_Impl.runAllSubjects(connection);
            }
            case 16 -> {
                SQLiteConnection connection = (SQLiteConnection) arg;
                return QuestionProgressDao_Impl.deleteAllRows(connection);
            }
            case 17 -> {
                SQLiteConnection connection = (SQLiteConnection) arg;
                return QuestionProgressDao_Impl.queryPendingSyncProgress(connection);
            }
            case 18 -> {
                FormattedText it = (FormattedText) arg;
                // Prefixes a bullet and a space to the raw text.
                return TextUtil.concat("\u2022 ", it.getRawText());
            }
            case 19 -> {
                FormattedText it = (FormattedText) arg;
                return it.getRawText();
            }
            case 20 -> {
                FormattedText formattedText = (FormattedText) arg;
                return formattedText.getRawText();
            }
            case 21 -> {
                return Unit.INSTANCE;
            }
            case 22 -> {
                LibraryArticle it = (LibraryArticle) arg;
                // Pairs the article id with its title, with the id first.
                return new Pair(it.id, it.title);
            }
            case 23 -> {
                byte b = (byte) arg;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 0xFF)}, 1));
            }
            case 24 -> {
                ReferenceNode it = (ReferenceNode) arg;
                return it.title;
            }
            case 25 -> {
                LibraryTopic it = (LibraryTopic) arg;
                return it.id;
            }
            case 26 -> {
                ReferenceNode it = (ReferenceNode) arg;
                return it.nodeId;
            }
            case 27 -> {
                MatchResult match = (MatchResult) arg;
                Object group = match.getGroupValues().get(1);
                // Only capture group 1 is used, and the lookup throws if the pattern has no such
                // group. The group text is appended to a fixed asset base path.
                String vPath = "https://appassets.androidplatform.net/reference-library/file/assets/" + group;
                return vPath;
            }
            case 28 -> {
                byte b = (byte) arg;
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 0xFF)}, 1));
            }
            default -> {
                byte b = (byte) arg;
                // Reached for kind 29 and any other unlisted value, including negative kinds.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 0xFF)}, 1));
            }
        }
    }
}
