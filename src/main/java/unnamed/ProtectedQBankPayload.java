/*
 * Immutable value holder for a question-bank payload made of a fingerprint, questions JSON,
 * question-id JSON and an image map. equals and hashCode both use all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ProtectedQBankPayload {
    public final String fingerprint;
    public final LinkedHashMap imageMap;
    public final String questionIdsJson;
    public final String questionsJson;

    /**
     * The map reference is stored as given, so later changes to that map show through this object
     * and its hash.
     */
    public ProtectedQBankPayload(String fingerprint, String questionsJson, String questionIdsJson, LinkedHashMap imageMap) {
        this.fingerprint = fingerprint;
        this.questionsJson = questionsJson;
        this.questionIdsJson = questionIdsJson;
        this.imageMap = imageMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedQBankPayload)) {
            return false;
        }
        ProtectedQBankPayload protectedQBankPayload = (ProtectedQBankPayload) obj;
        // Calls equals on this object's fields, so a null field throws NullPointerException.
        return this.fingerprint.equals(protectedQBankPayload.fingerprint) && this.questionsJson.equals(protectedQBankPayload.questionsJson) && this.questionIdsJson.equals(protectedQBankPayload.questionIdsJson) && this.imageMap.equals(protectedQBankPayload.imageMap);
    }

    @Override
    public final int hashCode() {
        int hash = HtmlBuilder.b(HtmlBuilder.b(HtmlBuilder.b(-1238785741, 31, this.fingerprint), 31, this.questionsJson), 31, this.questionIdsJson);
        return this.imageMap.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The version label is a fixed literal in the text, not a field, and takes no part in
        // equality.
        StringBuilder builder = HtmlBuilder.builderOf("ProtectedQBankPayload(version=Anatomy-v1, fingerprint=", this.fingerprint, ", questionsJson=", this.questionsJson, ", questionIdsJson=");
        builder.append(this.questionIdsJson);
        builder.append(", imageMap=");
        builder.append(this.imageMap);
        builder.append(")");
        return builder.toString();
    }
}
