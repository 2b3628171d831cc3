/*
 * Value for a realtime presence entry: a reference string serialised as phx_ref and a JSON state
 * element. It is bound to PresenceSerializer, which is also exposed as Companion. The static block
 * builds a class descriptor with those two elements under the full serial name, and fails if that
 * name is blank. equals and hashCode cover both fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.Serializable;

@Serializable(with = PresenceSerializer.class)
public final class Presence {
    public static final PresenceSerializer Companion = new PresenceSerializer();
    public static final SerialDescriptorImpl descriptor;
    public final String presenceRef;
    public final JsonElement state;

    static {
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        if (!TextUtils2.isBlank("io.github.jan.supabase.realtime.Presence")) {
            SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("io.github.jan.supabase.realtime.Presence");
            serialDescriptorBuilder.element("phx_ref", StringSerializer.NULLABLE);
            serialDescriptorBuilder.element("state", JsonElement.Companion.serializer().getDescriptor());
            descriptor = new SerialDescriptorImpl("io.github.jan.supabase.realtime.Presence", SerialKinds.CLASS, serialDescriptorBuilder.elements.size(), ArrayUtils.toList(serialDescriptorArr), serialDescriptorBuilder);
        } else {
            Preconditions.fail("Blank serial names are prohibited");
            throw null;
        }
    }

    public Presence(String str, JsonElement jsonElement) {
        this.presenceRef = str;
        this.state = jsonElement;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Presence) {
                Presence presence = (Presence) obj;
                if (this.presenceRef.equals(presence.presenceRef) && this.state.equals(presence.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the state's content field rather than the element itself; presenceRef is weighted
        // by 31.
        return this.state.content.hashCode() + (this.presenceRef.hashCode() * 31);
    }

    public final String toString() {
        return "Presence(presenceRef=" + this.presenceRef + ", state=" + this.state + ")";
    }
}
