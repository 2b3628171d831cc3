package unnamed;

import java.util.List;

/**
 * Wraps a descriptor and tags it with a class, so the same structure can be told apart per class.
 */
public final class ContextDescriptor implements Descriptor {

    public final String serialName;
    public final KClassRef kClass;
    public final BaseDescriptor delegate;

    public ContextDescriptor(BaseDescriptor original, KClassRef kClass) {
        this.kClass = kClass;
        this.delegate = original;
        // The serial name is the original name followed by the simple class name in angle
        // brackets, e.g. "Foo<Bar>".
        this.serialName = original.serialName + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        // Equality needs both the delegate and the class to match.
        return contextDescriptor != null && this.delegate.equals(contextDescriptor.delegate) && EqualityUtil.areEqual(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.annotations;
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return this.delegate.elementDescriptors[i];
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.elementsCount;
    }

    @Override
    public final SharedUtils getKind() {
        return this.delegate.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Built from serialName and kClass, so equal objects with equal delegate names hash alike.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final boolean isNullable() {
        // Always non-null and never inline, whatever the delegate says.
        return false;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.delegate + ")";
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.elementAnnotations[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.elementOptionality[i];
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
