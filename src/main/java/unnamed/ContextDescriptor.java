/*
 * SerialDescriptor that forwards every structural query to a wrapped descriptor and adds a KClass
 * to its identity. The serial name becomes the original name with the class's simple name in angle
 * brackets, and equality and hashing include the class. As a result, one delegate paired with two
 * different classes gives two distinct descriptors. Nullability and inlining are fixed to false no
 * matter what the delegate reports.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ContextDescriptor implements SerialDescriptor {

    public final String serialName;
    public final KClass kClass;
    public final SerialDescriptor delegate;

    public ContextDescriptor(SerialDescriptor original, KClass kClass) {
        this.kClass = kClass;
        this.delegate = original;
        // For example, a delegate named "Box" with a class whose simple name is "Item" yields
        // "Box<Item>". getSimpleName can be null, which would yield "Box<null>".
        this.serialName = original.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final int getElementIndex(String str) {
        // Fails fast with NullPointerException on a null name instead of forwarding it.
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
        // Equality checks the delegate and the kClass rather than serialName, because serialName
        // is derived from the delegate. Any object that is not a ContextDescriptor compares
        // unequal.
        return contextDescriptor != null && this.delegate.equals(contextDescriptor.delegate) && EqualityUtil.areEqual(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Combines serialName and kClass, so descriptors that are equal by delegate and class hash
        // alike, provided equal delegates report the same serial name.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final boolean isNullable() {
        // Always false, even when the delegate is nullable.
        return false;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.delegate + ")";
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        // Always false, regardless of the delegate.
        return false;
    }
}
