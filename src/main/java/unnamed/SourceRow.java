/*
 * Immutable value record for a source entry: id, subject, system and topic strings plus raw JSON
 * text. It has field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class SourceRow {
    public final String id;
    public final String sourceJson;
    public final String subject;
    public final String system;
    public final String topic;

    public SourceRow(String id, String subject, String system, String topic, String sourceJson) {
        this.id = id;
        this.subject = subject;
        this.system = system;
        this.topic = topic;
        this.sourceJson = sourceJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceRow)) return false;
        SourceRow otherCast = (SourceRow) other;
        // Each field is compared by calling equals on this object's value, so a null field here
        // throws NullPointerException, while a null field only on the other side just yields
        // false.
        if (!this.id.equals(otherCast.id)) return false;
        if (!this.subject.equals(otherCast.subject)) return false;
        if (!this.system.equals(otherCast.system)) return false;
        if (!this.topic.equals(otherCast.topic)) return false;
        return this.sourceJson.equals(otherCast.sourceJson);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in the same field order as equals, so equal rows hash
        // equally; a null field throws here too.
        int result = id.hashCode();
        result = 31 * result + subject.hashCode();
        result = 31 * result + system.hashCode();
        result = 31 * result + topic.hashCode();
        return 31 * result + sourceJson.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceRow(id=");
        sb.append(this.id);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", system=");
        sb.append(this.system);
        sb.append(", topic=");
        sb.append(this.topic);
        sb.append(", sourceJson=");
        // The full sourceJson text is included, so the output can be long.
        sb.append(this.sourceJson);
        sb.append(")");
        return sb.toString();
    }
}
