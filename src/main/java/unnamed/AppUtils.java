/*
 * Holds static helpers: a hyphen check at one string index, a writer that turns chosen bytes of a
 * long into two-byte table entries, a lazily built warning icon, a parser that turns update
 * metadata JSON into an UpdateInfo, and an equality test that accepts nulls. The helpers share no
 * state except the static warningIcon cache. getWarningIcon fills that cache on its first call and
 * returns it on later calls. parseReleaseUpdate checks fields in a fixed order and stops at the
 * first check that fails.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class AppUtils {
    /**
     * Cache for getWarningIcon. It is null until the first call builds the vector, and as a public
     * field it can also be read or replaced directly.
     */
    public static ImageVector warningIcon;

    /**
     * Returns normally when str has '-' at index i. Otherwise it throws IllegalArgumentException
     * with a message that names the index and the character found. An index outside the string
     * makes charAt throw StringIndexOutOfBoundsException before the comparison.
     */
    public static final void requireHyphenAt(int i, String str) {
        char c = str.charAt(i);
        boolean z = c != '-';
        if (z) {
            String msg = HtmlBuilder.of("Expected '-' (hyphen) at index ", i, ", but was '")
                    .append(str.charAt(i))
                    .append('\'')
                    .toString();

            IllegalArgumentException exception = new IllegalArgumentException(msg);
            throw exception;
        }
    }

    // Writes the selected bytes of value, most significant first, as two table-encoded characters each
    public static final void writeHexLongBytes(long value, byte[] bytes, int startIndex, int rfrom, int rto) {
        // Byte positions are counted from the most significant end, and position p sits at shift
        // 8*(7-p). For example, rfrom=2 and rto=4 give rstartIndex 5 and rend 4, so bytes 5 and 4
        // are written, which are the third and fourth from the top.
        int rstartIndex = 7 - rfrom;
        int rend = 8 - rto; // inclusive

        // When rto is not greater than rfrom, rend exceeds rstartIndex and nothing is written.
        // Otherwise 2*(rto-rfrom) bytes are stored from startIndex on, and bytes must have that
        // room or a store throws ArrayIndexOutOfBoundsException.
        if (rend <= rstartIndex) {
            int m = rstartIndex;
            int i = startIndex;
            while (true) {
                // m << 3 turns a byte index into a bit shift. For m=7 the shift is 56, which
                // selects the top byte of value.
                int index = (int) (value >> (m << 3) & 0xff);
                int v = HexTable.table[index];
                int j = i + 1;
                // Each table entry holds two output bytes, the high half first, so i advances by
                // two for each source byte.
                bytes[i] = (byte) (v >> 8);
                i = j + 1;
                bytes[j] = (byte) v;

                // The test comes after the writes so that byte rend itself is emitted, which is
                // what makes the bound inclusive.
                if (m == rend) return;
                m--;
            }
        }
    }

    public static final ImageVector getWarningIcon() {
        // Returns the cached vector when one exists, so the build below runs only while the cache
        // is still null.
        ImageVector c = warningIcon;
        if (c != null) {
            return c;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
        );

        int defaultFillAlpha = ColorTokens.defaultAlpha;

        SolidColor solidColor = new SolidColor(ColorValues.warningColor);

        PathCommandBuilder pathCommandBuilder = new PathCommandBuilder(1);
        // First subpath is a triangle whose base runs from (1,21) to (23,21) and whose apex is at
        // (12,2).
        pathCommandBuilder.moveTo(1.0F, 21.0F);
        pathCommandBuilder.horizontalLineToRelative(22.0F);
        pathCommandBuilder.lineTo(12.0F, 2.0F);
        pathCommandBuilder.lineTo(1.0F, 21.0F);
        pathCommandBuilder.close();
        // Second subpath is the 2-by-2 square from (13,18) through (11,18), (11,16) and (13,16),
        // then back to the start.
        pathCommandBuilder.moveTo(13.0F, 18.0F);
        pathCommandBuilder.horizontalLineToRelative(-2.0F);
        pathCommandBuilder.verticalLineToRelative(-2.0F);
        pathCommandBuilder.horizontalLineToRelative(2.0F);
        pathCommandBuilder.verticalLineToRelative(2.0F);
        pathCommandBuilder.close();
        // Third subpath is the 2-by-4 bar spanning x 11..13 and y 10..14, placed above the square.
        pathCommandBuilder.moveTo(13.0F, 14.0F);
        pathCommandBuilder.horizontalLineToRelative(-2.0F);
        pathCommandBuilder.verticalLineToRelative(-4.0F);
        pathCommandBuilder.horizontalLineToRelative(2.0F);
        pathCommandBuilder.verticalLineToRelative(4.0F);
        pathCommandBuilder.close();

        int defaultPathFillType = 0;
        // All three subpaths go into a single path, filled with the solid warning color and fill
        // type 0.
        ImageVectorBuilder.addPath(builder, pathCommandBuilder.commands, defaultPathFillType, solidColor);

        // The built vector is stored in the cache before it is returned, so every later call
        // reuses the same instance.
        return warningIcon = builder.build();
    }

    // Validates the metadata of a single release APK for this application and returns its version
    public static final UpdateInfo parseReleaseUpdate(String updateInfoJson, String packageName) {
        // The root of the parsed text is treated as an object, and each passing check moves one
        // level deeper. The first failing check calls Preconditions.failRequirement or failState
        // with its message, and the method then returns null. A non-null result therefore means
        // every check passed. For example, version 3, a matching applicationId, variantName
        // release, artifactType.type APK, and one SINGLE element with empty filters, outputFile
        // app-release.apk, versionCode 42 and versionName 1.2 yield UpdateInfo(42, "1.2").
        JsonObject jsonObject = JsonElements.asObject(Json.Default.parseToJsonElement(updateInfoJson));

        JsonElement jsonValue = jsonObject.get("version");
        // Only metadata version 3 is accepted. A missing version key fails with "Unsupported
        // update metadata".
        if (jsonValue != null && JsonElements.asInt(JsonElements.asPrimitive(jsonValue)) == 3) {
            JsonElement jsonValue2 = jsonObject.get("applicationId");
            // getContentOrNull gives null for a JSON null, so a missing or null applicationId is
            // compared as null against packageName.
            if (EqualityUtil.equal(jsonValue2 != null ? JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue2)) : null, packageName)) {
                JsonElement jsonValue3 = jsonObject.get("variantName");
                if (EqualityUtil.equal(jsonValue3 != null ? JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue3)) : null, "release")) {
                    JsonElement jsonValue4 = jsonObject.get("artifactType");
                    JsonElement jsonValue5;
                    String artifactType;
                    // artifactType must be an object, and its type field is read only when both
                    // levels exist. Otherwise artifactType stays null and the APK check fails.
                    if (jsonValue4 != null && (jsonValue5 = JsonElements.asObject(jsonValue4).get("type")) != null) {
                        artifactType = JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue5));
                    } else {
                        artifactType = null;
                    }
                    if (EqualityUtil.equal(artifactType, "APK")) {
                        JsonElement jsonValue6 = jsonObject.get("elements");
                        if (jsonValue6 != null) {
                            // A missing elements key and a null result from this lookup both end
                            // in "Expected one APK".
                            JsonElement firstElement = (JsonElement) k50.I0(JsonElements.asArray(jsonValue6));
                            if (firstElement != null) {
                                JsonObject asObject = JsonElements.asObject(firstElement);
                                JsonElement jsonValue7 = asObject.get("type");
                                // An element type other than SINGLE fails with the generic
                                // requirement message, not the split-APK message.
                                if (EqualityUtil.equal(jsonValue7 != null ? JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue7)) : null, "SINGLE")) {
                                    JsonElement jsonValue8 = asObject.get("filters");
                                    // filters must be present and must be an empty array. A
                                    // missing key, or any entry in the array, is reported as a
                                    // split APK.
                                    if (jsonValue8 != null && JsonElements.asArray(jsonValue8).isEmpty()) {
                                        JsonElement jsonValue9 = asObject.get("outputFile");
                                        // Only the exact string app-release.apk passes. Any other
                                        // value, including one that carries a directory path, is
                                        // rejected as unsafe.
                                        if (EqualityUtil.equal(jsonValue9 != null ? JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue9)) : null, "app-release.apk")) {
                                            JsonElement jsonValue10 = asObject.get("versionCode");
                                            if (jsonValue10 != null) {
                                                JsonPrimitive jsonPrimitive4 = JsonElements.asPrimitive(jsonValue10);
                                                // A quoted number such as "42" is rejected here even
                                                // if it could be parsed, so versionCode must be a
                                                // bare JSON number.
                                                if (!jsonPrimitive4.isString()) {
                                                    long versionCode = JsonElements.asLong(jsonPrimitive4);
                                                    // Zero and negative version codes are rejected.
                                                    if (versionCode > 0L) {
                                                        JsonElement jsonValue12 = asObject.get("versionName");
                                                        if (jsonValue12 != null) {
                                                            // A JSON null versionName has null content and falls
                                                            // through to "Missing version name".
                                                            String versionName = JsonElementKt.getContentOrNull(JsonElements.asPrimitive(jsonValue12));
                                                            if (versionName != null) {
                                                                // Fails when TextUtils2.isBlank reports the name as
                                                                // blank or when the name is longer than 80
                                                                // characters. An 81-character name fails, while an
                                                                // 80-character name goes on to the control-character
                                                                // scan.
                                                                if (!TextUtils2.isBlank(versionName) && versionName.length() <= 80) {
                                                                    for (int i = 0; i < versionName.length(); i++) {
                                                                        // A single control character, such as a newline or
                                                                        // tab, rejects the whole name.
                                                                        if (Character.isISOControl(versionName.charAt(i))) {
                                                                            Preconditions.failRequirement("Failed requirement.");
                                                                            return null;
                                                                        }
                                                                    }
                                                                    return new UpdateInfo(versionCode, versionName);
                                                                }
                                                                Preconditions.failRequirement("Failed requirement.");
                                                                return null;
                                                            }
                                                        }
                                                        Preconditions.failState("Missing version name");
                                                        return null;
                                                    }
                                                    Preconditions.failRequirement("Failed requirement.");
                                                    return null;
                                                }
                                                Preconditions.failRequirement("Failed requirement.");
                                                return null;
                                            }
                                            Preconditions.failState("Missing version code");
                                            return null;
                                        }
                                        Preconditions.failRequirement("Unsafe APK filename");
                                        return null;
                                    }
                                    Preconditions.failRequirement("Split APKs are not supported");
                                    return null;
                                }
                                Preconditions.failRequirement("Failed requirement.");
                                return null;
                            }
                        }
                        Preconditions.failState("Expected one APK");
                        return null;
                    } else {
                        Preconditions.failRequirement("Failed requirement.");
                        return null;
                    }
                } else {
                    Preconditions.failRequirement("Not a release build");
                    return null;
                }
            } else {
                Preconditions.failRequirement("Wrong application");
                return null;
            }
        } else {
            Preconditions.failRequirement("Unsupported update metadata");
            return null;
        }
    }

    /**
     * References are compared first, so two nulls count as equal. A null first argument against a
     * non-null second is unequal, and in every other case the first object's equals decides.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

}
