package unnamed;

import io.github.jan.supabase.auth.providers.builtin.CaptchaTokenSerializer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * The element list of the sign-in provider config descriptor that AuthConfigSerializer describes
 * (kind 0): the optional captcha token, sent as "gotrue_meta_security", and the optional "data"
 * object, both nullable, in that order.
 */
public final class ConfigDescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final AuthConfigSerializer serializer;
    public final int kind;

    public ConfigDescriptorBuilder(AuthConfigSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.element("gotrue_meta_security", BuiltinSerializersKt.getNullable(CaptchaTokenSerializer.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), true);
        builder.element("data", BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), true);
        return Unit.INSTANCE;
    }
}
