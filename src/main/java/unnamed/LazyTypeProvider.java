/*
 * Deferred supplier bound to one TypeReference. Kind 0 returns the converted classifier, and any
 * other kind converts the Java Type from the reference's typeProvider.
 */
package unnamed;

import androidx.room.TypeConverter;
import kotlin.jvm.internal.TypeReference;

import java.lang.reflect.Type;

public final class LazyTypeProvider implements Callback {
    public final int kind;
    public final TypeReference owner;

    public LazyTypeProvider(TypeReference typeReference, int i) {
        this.kind = i;
        this.owner = typeReference;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TypeReference typeReference = this.owner;
        switch (i) {
            case 0:
                return typeReference.convert(typeReference.classifier);
            default:
                LazyValue typeProvider = typeReference.typeProvider;
                // With no typeProvider, null is still passed to TypeConverter.fromType rather than
                // skipping the call.
                return TypeConverter.fromType(typeProvider != null ? (Type) typeProvider.invoke() : null);
        }
    }
}
