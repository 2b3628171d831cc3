/*
 * Builds a constructor descriptor string for a reflected Constructor by joining its parameter
 * types, each mapped through SignaturePrinter.descriptorMapper.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class MemberSignature extends Signature {
    public final Constructor constructor;

    public MemberSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String describe() {
        Class<?>[] parameterTypes = this.constructor.getParameterTypes();
        // The parameter list is framed as <init>(...)V, the JVM's form for a constructor returning
        // void.
        return CollectionsKt2.joinToString(parameterTypes, "", "<init>(", ")V", SignaturePrinter.descriptorMapper, 24);
    }
}
