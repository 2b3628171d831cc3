/*
 * Holds one realtime channel message (topic, event, JSON payload, ref) and, when it is built,
 * sorts it into a RealtimeEventType using the event name and top-level payload entries. Both
 * constructors run the same ordered chain of checks, where the first match wins; one is for the
 * serializer and first checks a bitmask of seen fields. The equality, hash and text methods use
 * only the four message fields. messageType is derived from those fields and is left out of all
 * three.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.Serializable;

@Serializable
public final class RealtimeMessage {
    /**
     * Shared serializer-access object exposed under the name Companion.
     */
    public static final SerializerAccess Companion = new SerializerAccess();
    public final String topic;
    public final String event;
    public final JsonElement payload;
    public final String ref;
    /**
     * Null when no rule in the constructor's chain matches, for example an unknown event or a
     * "system" event without an "ok" status and without the expiry text.
     */
    public final RealtimeEventType messageType;

    // Used by the generated serializer; all four fields are required.
    public RealtimeMessage(int seen, String topic, String event, JsonElement payload, String ref) {
        // Each of the four fields sets one of the low four bits of seen, and 15 is all four set: a
        // message without ref gives seen 7, so 7 != 15 and construction fails.
        if (15 != (seen & 0xf)) {
            SerializationChecks.throwMissingFields(seen, 15, RealtimeMessageSerializer.INSTANCE.getDescriptor());
            // Ends this path so the final fields are never left unassigned; if the call above
            // returns, throw null raises a NullPointerException.
            throw null;
        }
        this.topic = topic;
        this.event = event;
        this.payload = payload;
        this.ref = ref;
        RealtimeEventType messageType = null;
        if (EqualityUtil.areEqual(event, "system") && EqualityUtil.areEqual(contentOf(payload, "status"), "ok")) {
            messageType = RealtimeEventType.SYSTEM;
        } else if (EqualityUtil.areEqual(event, "phx_reply") && objectContainsKey(payload, "response", "postgres_changes")) {
            messageType = RealtimeEventType.POSTGRES_SERVER_CHANGES;
        } else if (EqualityUtil.areEqual(event, "phx_reply") && EqualityUtil.areEqual(contentOf(payload, "status"), "ok")) {
            messageType = RealtimeEventType.SYSTEM_REPLY;
        } else if (EqualityUtil.areEqual(event, "postgres_changes")) {
            messageType = RealtimeEventType.POSTGRES_CHANGES;
        } else if (EqualityUtil.areEqual(event, "broadcast")) {
            messageType = RealtimeEventType.BROADCAST;
        } else if (EqualityUtil.areEqual(event, "phx_close")) {
            messageType = RealtimeEventType.CLOSE;
        } else if (EqualityUtil.areEqual(event, "phx_error")) {
            messageType = RealtimeEventType.ERROR;
        } else if (EqualityUtil.areEqual(event, "presence_diff")) {
            messageType = RealtimeEventType.PRESENCE_DIFF;
        } else if (EqualityUtil.areEqual(event, "presence_state")) {
            messageType = RealtimeEventType.PRESENCE_STATE;
        } else if (EqualityUtil.areEqual(event, "system")) {
            String message = contentOf(payload, "message");
            if (message != null && TextUtils2.contains(message, "access token has expired", false)) {
                messageType = RealtimeEventType.TOKEN_EXPIRED;
            }
        }
        this.messageType = messageType;
    }

    /**
     * Field-by-field comparison of the four message fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RealtimeMessage)) return false;
        RealtimeMessage that = (RealtimeMessage) other;
        if (!EqualityUtil.areEqual(this.topic, that.topic)) return false;
        if (!EqualityUtil.areEqual(this.event, that.event)) return false;
        if (!EqualityUtil.areEqual(this.payload, that.payload)) return false;
        return EqualityUtil.areEqual(this.ref, that.ref);
    }

    /**
     * Folds each field into the hash with multiplier 31; a null ref adds 0, while topic must be
     * non-null or this throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = this.topic.hashCode();
        hash = HtmlBuilder.combineHash(hash * 31, 31, this.event);
        hash = (hash + this.payload.content.hashCode()) * 31;
        String ref = this.ref;
        return hash + (ref == null ? 0 : ref.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealtimeMessage(topic=");
        sb.append(this.topic);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", ref=");
        return HtmlBuilder.appendLast(sb, this.ref, ')');
    }

    /**
     * Direct constructor without a field check; event must be non-null because the chain calls
     * event.equals on it.
     */
    public RealtimeMessage(String topic, String event, JsonElement payload, String ref) {
        super();
        this.topic = topic;
        this.event = event;
        this.payload = payload;
        this.ref = ref;
        RealtimeEventType messageType = null;
        if (event.equals("system") && EqualityUtil.areEqual(contentOf(payload, "status"), "ok")) {
            messageType = RealtimeEventType.SYSTEM;
        } else if (event.equals("phx_reply") && objectContainsKey(payload, "response", "postgres_changes")) {
            messageType = RealtimeEventType.POSTGRES_SERVER_CHANGES;
        } else if (event.equals("phx_reply") && EqualityUtil.areEqual(contentOf(payload, "status"), "ok")) {
            messageType = RealtimeEventType.SYSTEM_REPLY;
        } else if (event.equals("postgres_changes")) {
            messageType = RealtimeEventType.POSTGRES_CHANGES;
        } else if (event.equals("broadcast")) {
            messageType = RealtimeEventType.BROADCAST;
        } else if (event.equals("phx_close")) {
            messageType = RealtimeEventType.CLOSE;
        } else if (event.equals("phx_error")) {
            messageType = RealtimeEventType.ERROR;
        } else if (event.equals("presence_diff")) {
            messageType = RealtimeEventType.PRESENCE_DIFF;
        } else if (event.equals("presence_state")) {
            messageType = RealtimeEventType.PRESENCE_STATE;
        } else if (event.equals("system")) {
            String message = contentOf(payload, "message");
            if (message != null && TextUtils2.contains(message, "access token has expired", false)) {
                messageType = RealtimeEventType.TOKEN_EXPIRED;
            }
        }
        this.messageType = messageType;
    }

    // Primitive content of a payload entry, or null when the entry is absent.
    private static String contentOf(JsonElement payload, String key) {
        // A missing key yields null and an absent result, so a payload without "status" never
        // counts as "ok".
        JsonValue value = (JsonValue) payload.get(key);
        return value != null ? JsonElements.asPrimitive(value).getContent() : null;
    }

    // Whether a payload entry is present and, as an object, holds the nested key.
    private static boolean objectContainsKey(JsonElement payload, String key, String nestedKey) {
        // A missing key gives false rather than an error; a present entry is read as a JSON object
        // before the nested key lookup.
        JsonValue value = (JsonValue) payload.get(key);
        return value != null ? JsonElements.asObject(value).containsKey(nestedKey) : false;
    }
}
