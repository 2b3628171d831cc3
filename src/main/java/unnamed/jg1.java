package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * The member scope (kotlin-reflect's GivenFunctionsMemberScope) whose fake overrides ScopeCollector
 * collects: b is its containing class, which a conflict names.
 */
public class jg1 {
    public final ClassDescriptor b;

    public jg1(ClassDescriptor b) {
        this.b = b;
    }
}
