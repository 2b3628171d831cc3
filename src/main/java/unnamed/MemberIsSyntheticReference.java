/*
 * Wraps Member.isSynthetic as a single shared Kotlin function reference. getName, getOwner and
 * getSignature describe the referenced member for reflection, and invoke casts its argument to a
 * Member, rejects null through getClass and returns the boxed result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Member;

public final class MemberIsSyntheticReference extends FunctionReferenceBase implements Function1 {
    public static final MemberIsSyntheticReference INSTANCE = new MemberIsSyntheticReference(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        Member p0 = (Member) obj;
        p0.getClass();
        return Boolean.valueOf(p0.isSynthetic());
    }

    public MemberIsSyntheticReference(int i) {
        super(i);
    }
}
