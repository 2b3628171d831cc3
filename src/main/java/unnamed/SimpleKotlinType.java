/*
 * Represents a simple Kotlin type by its constructor, argument list, nullability mark, member
 * scope and a refiner function. The constructor rejects error member scopes unless they are also
 * ErrorTypeAllowed. refine and refineType both run the refiner and fall back to this type when it
 * returns null. withNullability and withAnnotations return this same object when nothing would
 * change, and a wrapper otherwise. This type never carries annotations of its own.
 */
package unnamed;

import java.util.List;

public final class SimpleKotlinType extends KotlinTypeBase {
    public final List arguments;
    public final boolean isMarkedNullable;
    public final UnaryFunction kotlinTypeRefiner;
    public final KotlinTypeConstructor typeConstructor;
    public final TypeMemberScope memberScope;

    @Override
    public final KotlinTypeConstructor getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public final KotlinTypeModel refine(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        // A null result from the refiner means no refinement applies, so this type is returned.
        KotlinTypeBase invoke = (KotlinTypeBase) this.kotlinTypeRefiner.invoke(typeRefiner);
        if (invoke == null) {
            return this;
        }
        return invoke;
    }

    public SimpleKotlinType(KotlinTypeConstructor constructor, List arguments, boolean isMarkedNullable, TypeMemberScope memberScope, UnaryFunction kotlinTypeRefiner) {
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.typeConstructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.memberScope = memberScope;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
        // The check runs after the fields are set, so a rejected scope throws before the object is
        // handed out.
        if (memberScope instanceof ErrorMemberScope && !(memberScope instanceof ErrorTypeAllowed)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
        }
    }

    @Override
    public final TypeMemberScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public final UnwrappedKotlinType refineType(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        // Same refiner lookup as refine, with the result typed as an unwrapped type.
        KotlinTypeBase invoke = (KotlinTypeBase) this.kotlinTypeRefiner.invoke(typeRefiner);
        if (invoke == null) {
            return this;
        }
        return invoke;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final KotlinTypeBase withNullability(boolean newNullability) {
        // Asking for the current nullability returns this same object.
        if (newNullability == this.isMarkedNullable) {
            return this;
        }
        if (newNullability) {
            // A nullable wrapper is built with 1, and a non-null one with 0.
            return new NullabilityWrapper(this, 1);
        }
        return new NullabilityWrapper(this, 0);
    }

    @Override
    public final TypeAnnotationSet getAnnotations() {
        // Always an empty set, whatever withAnnotations was given.
        return TypeAnnotationSet.EMPTY;
    }

    @Override
    public final KotlinTypeBase withAnnotations(TypeAnnotationSet newAnnotations) {
        newAnnotations.getClass();
        // An empty set returns this. Otherwise an AnnotatedKotlinType wraps this type with the new
        // annotations.
        return newAnnotations.isEmpty() ? this : new AnnotatedKotlinType(this, newAnnotations);
    }
}
