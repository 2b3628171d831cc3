/*
 * Collects type annotation holders for a bound type and works out nullability for type parameters
 * from their upper bounds. getAnnotations2 merges the class context's default annotations with the
 * type's own, wraps them in a root holder and flattens the tree below it through
 * collectRecursively. The static nullability methods share no state with the instance; of its
 * final fields, only the context is read here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationResolver {
    public final TypeSystemContext typeSystem;
    public final boolean allowFlexible;
    public final ClassContext context;
    public final AnnotationConverter annotationDecorator;
    public final boolean strict;
    public AnnotationResolver(TypeSystemContext typeSystem, boolean allowFlexible,
            ClassContext context, AnnotationConverter annotationDecorator, boolean strict) {
        this.typeSystem = typeSystem;
        this.allowFlexible = allowFlexible;
        this.context = context;
        this.annotationDecorator = annotationDecorator;
        this.strict = strict;
    }

    public final ArrayList getAnnotations2(BoundType type) {
        ClassContext context = this.context;
        Annotations defaults = (Annotations) ((LazyValue) context.lazyAnnotations).getValue();
        AnnotationFactory annotationFactory = ((ModuleContext) context.moduleContext).annotationFactory;
        // The root holder gets the defaults merged with the type's own annotations, with the
        // defaults passed first to the module's factory.
        Annotations combined = annotationFactory.combine(defaults,
                ((ClassifierType) type).getAnnotations());
        TypeAnnotationHolder holder = new TypeAnnotationHolder(type, combined, null);
        Function2 children = new Function2(3, this);
        // A capacity of one fits a lone root holder; the list grows when the callback yields
        // nested holders.
        ArrayList result = new ArrayList<>(1);
        collectRecursively(holder, result, children);
        return result;
    }

    /**
     * Depth-first pre-order walk: each element is added before its children, so a root R with
     * children A (holding A1) and B gives R, A, A1, B. A null from the callback marks a leaf.
     * Recursion depth follows tree depth, and a cycle among the children would never end.
     */
    public static void collectRecursively(Object element, ArrayList result,
            Function2 children) {
        result.add(element);
        Iterable nested = (Iterable) children.invoke(element);
        if (nested != null) {
            for (Object child : nested) {
                collectRecursively(child, result, children);
            }
        }
    }

    /**
     * Returns null when the parameter is not a TypeVariable, has no upper bounds, or has only
     * error-type bounds.
     */
    public static NullabilityInfo computeNullabilityInfo(TypeParameter typeParameter) {
        TypeParameter tp = typeParameter;
        if (!(tp instanceof TypeVariable)) return null;
        List<BoundType> bounds = ((UpperBoundsProvider) tp).getUpperBounds();
        if (bounds.isEmpty()) return null;
        // Give up when every bound is an error type.
        boolean allErrors = true;
        for (BoundType bound : bounds) {
            if (!TypeUtils.isErrorType(bound)) {
                allErrors = false;
                break;
            }
        }
        if (allErrors) return null;
        // Use the bounds themselves if any carries a nullability, else their enhanced forms.
        List constraints;
        boolean anyQualified = false;
        for (BoundType bound : bounds) {
            if (computeNullability(bound) != null) {
                anyQualified = true;
                break;
            }
        }
        // Example: for bounds [String?, Int], the first bound gives NULLABLE, so the declared list
        // is used. The result is NOT_NULL because Int is not nullable, and the flag is false.
        if (anyQualified) {
            constraints = bounds;
        } else {
            boolean anyEnhanced = false;
            for (BoundType bound : bounds) {
                if (Input.getEnhancedType((ClassifierType) bound) != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) return null;
            ArrayList enhanced = new ArrayList();
            // Bounds without an enhanced form are dropped; anyEnhanced guarantees that at least
            // one survives.
            for (BoundType bound : bounds) {
                ClassifierType enhancedType = Input.getEnhancedType((ClassifierType) bound);
                if (enhancedType != null) {
                    enhanced.add(enhancedType);
                }
            }
            constraints = enhanced;
        }
        // Nullable only if every constraint is nullable.
        boolean allNullable = true;
        // A single non-nullable constraint is enough for NOT_NULL, and the list is never empty
        // here.
        for (Object constraint : constraints) {
            if (TypeUtils.isNullableType((BoundType) constraint)) continue;
            allNullable = false;
            break;
        }
        Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
        // This is a reference comparison, so it is true only when the enhanced list replaced the
        // bounds.
        return new NullabilityInfo(nullability, constraints != bounds);
    }

    /**
     * Returns NULLABLE when the abbreviation's lower bound (or the expanded type, if there is
     * none) is marked nullable, and null when only the alias side is. Otherwise it returns
     * NOT_NULL. Without an abbreviation both checks read the expanded type, so null needs an
     * abbreviation.
     */
    public static Nullability computeNullability(BoundType boundType) {
        BoundType boundType2 = boundType;
        TypeAnnotation typeAnnotation = TypeUtils.getAbbreviation(boundType2);
        KotlinType type = typeAnnotation != null ? TypeUtils.getLowerBound(typeAnnotation) : null;
        if (type == null) {
            type = TypeUtils.getExpandedType(boundType2);
        }
        if (TypeUtils.isMarkedNullable(type)) return Nullability.NULLABLE;

        TypeAnnotation typeAnnotation2 = TypeUtils.getAbbreviation(boundType2);
        KotlinType type2 = typeAnnotation2 != null ? TypeUtils.getTypeAlias(typeAnnotation2) : null;
        if (type2 == null) {
            type2 = TypeUtils.getExpandedType(boundType2);
        }
        return TypeUtils.isMarkedNullable(type2) ? null : Nullability.NOT_NULL;
    }

}
