/*
 * Static adapters over kotlin-reflect's SimpleClassicTypeSystemContext. Most methods call the
 * matching context method and cast the marker result to a concrete kotlin-reflect class
 * (SimpleType, UnwrappedType, FlexibleType and others), so a result of another class fails with
 * ClassCastException, while a null passes through unchanged. A few skip the context and read the
 * type classes directly. The Object context parameters are accepted and never passed on. The class
 * also holds UI statics that have nothing to do with types (an icon cache, composable lambdas, a
 * title) and safeDispatch, which wraps a dispatcher call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * The functions of kotlin-reflect's ClassicTypeSystemContext that TypeCheckerVariants calls as
 * statics; each hands on to kotlin-reflect's SimpleClassicTypeSystemContext or to the type
 * classes themselves. The context arguments some of them take are not needed by the real one.
 */
public final class TypeCheckKt {
    /** Filled.BookmarkBorder, built on first use by the bookmark toggle and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector bookmarkBorder;

    /**
     * The one context that every delegating method below calls.
     */
    private static final SimpleClassicTypeSystemContext CONTEXT = SimpleClassicTypeSystemContext.INSTANCE;

    /** The "Cancel" label of the session screen's exit confirmation button (ComposeLambda2 case 1). */
    public static final kotlin.jvm.functions.Function3 actionContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1406431271, false, new ButtonLabelContent("Cancel"));

    /**
     * The content of ScaffoldLambda 1's clear button, a search field's clear button like
     * ScaffoldLambda 0's (ConstraintFactory.l): the "Clear search" icon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda t =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1759335117, false, new NavigationScreenLambda(7));

    /**
     * The topics sheet's help line above the topics in help mode (TopicListContentBuilder):
     * ContentSwitchLambda 28, "Search QBank topics, … Select up to 50 topics."
     */
    public static final kotlin.jvm.functions.Function3 HELP_TEXT =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1540233196, false, new ContentSwitchLambda(28));

    /**
     * The topics sheet's line in help mode when there are no topics (TopicListContentBuilder):
     * ContentSwitchLambda's default kind, "No matching topics."
     */
    public static final kotlin.jvm.functions.Function3 NO_TOPICS_TEXT =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1102547377, false, new ContentSwitchLambda(29));

    /**
     * Not instantiable; everything here is static.
     */
    private TypeCheckKt() {
    }

    /** The copy icon, Filled.ContentCopy (VisibilityIcons.contentCopy). */
    public static androidx.compose.ui.graphics.vector.ImageVector getContentCopy() {
        // Every call goes through VisibilityIcons.contentCopy.
        return VisibilityIcons.contentCopy();
    }

    public static TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index) {
        // The index is passed on unchecked, so out-of-range handling is left to the context.
        return CONTEXT.getParameter(constructor, index);
    }

    public static TypeArgumentMarker getConstructorProjection(CapturedTypeConstructorMarker constructor) {
        // Casts straight to NewCapturedTypeConstructor instead of asking the context, so any other
        // CapturedTypeConstructorMarker throws ClassCastException.
        return ((NewCapturedTypeConstructor) constructor).getProjection();
    }

    public static boolean isCommonFinalConstructor(TypeConstructorMarker constructor) {
        return CONTEXT.isCommonFinalClassConstructor(constructor);
    }

    public static boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        // Compares the two constructors through the context rather than with equals.
        return CONTEXT.areEqualTypeConstructors(first, second);
    }

    public static boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
        return CONTEXT.identicalArguments(first, second);
    }

    public static boolean isMarkedNullable(KotlinTypeMarker type) {
        return CONTEXT.isMarkedNullable(type);
    }

    public static int argumentsCount(KotlinTypeMarker type) {
        return CONTEXT.argumentsCount(type);
    }

    public static TypeArgumentMarker getArgument(KotlinTypeMarker type, int index) {
        return CONTEXT.getArgument(type, index);
    }

    public static boolean isStarProjection(TypeArgumentMarker argument) {
        // True for an argument such as the * in List<*>.
        return CONTEXT.isStarProjection(argument);
    }

    /**
     * Reads the bound directly from the FlexibleType. For a platform type such as String!, the
     * bounds are String and String?.
     */
    public static SimpleType upperBound(FlexibleType flexibleType) {
        return flexibleType.getUpperBound();
    }

    public static SimpleType lowerBound(FlexibleType flexibleType) {
        return flexibleType.getLowerBound();
    }

    public static FlexibleType asFlexibleType(KotlinTypeMarker type) {
        // The context gives null for a type that is not flexible, and the cast keeps that null, so
        // callers must check for it.
        return (FlexibleType) CONTEXT.asFlexibleType(type);
    }

    public static SimpleType asSimpleType(KotlinTypeMarker type) {
        // asRigidType gives null for a flexible type, so the result here is null in that case.
        return (SimpleType) CONTEXT.asRigidType(type);
    }

    public static UnwrappedType lowerType(CapturedTypeMarker capturedType) {
        // If the captured type has no lower type, the null result passes through the cast.
        return (UnwrappedType) CONTEXT.lowerType(capturedType);
    }

    public static TypeConstructor typeConstructor(SimpleTypeMarker simpleType) {
        return (TypeConstructor) CONTEXT.typeConstructor(simpleType);
    }

    public static Collection<KotlinTypeMarker> supertypes(TypeConstructorMarker constructor) {
        return CONTEXT.supertypes(constructor);
    }

    public static boolean isIntersection(TypeConstructorMarker constructor) {
        return CONTEXT.isIntersection(constructor);
    }

    public static Collection<KotlinTypeMarker> possibleIntegerTypes(Object context, SimpleTypeMarker simpleType) {
        // The context argument is dropped; only the simple type reaches the context.
        return CONTEXT.possibleIntegerTypes(simpleType);
    }

    public static boolean isStubType(SimpleTypeMarker simpleType) {
        return CONTEXT.isStubType(simpleType);
    }

    public static NewCapturedTypeConstructor capturedTypeConstructor(CapturedTypeMarker capturedType) {
        // Uses the context's typeConstructor overload for captured types. The cast assumes every
        // captured type here has a NewCapturedTypeConstructor.
        return (NewCapturedTypeConstructor) CONTEXT.typeConstructor(capturedType);
    }

    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeMarker simpleType) {
        // Null when the type is not definitely-not-null.
        return (DefinitelyNotNullType) CONTEXT.asDefinitelyNotNullType(simpleType);
    }

    public static UnwrappedType unwrap(KotlinTypeMarker type) {
        return ((KotlinType) type).unwrap();
    }

    public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return CONTEXT.isNothingConstructor(constructor);
    }

    /** The context's own check that a simple type marker is one of its SimpleTypes. */
    public static void validateSimpleType(SimpleTypeMarker simpleType) {
        // The cast result is unused. The method's only effect is a ClassCastException for a marker
        // that is not a SimpleType, and it returns nothing.
        SimpleType checked = (SimpleType) simpleType;
    }

    public static SimpleType notNullSimpleType(SimpleTypeMarker simpleType) {
        // Same as withNullability(simpleType, false).
        return (SimpleType) CONTEXT.withNullability(simpleType, false);
    }

    public static TypeCheckerState.SupertypesPolicy supertypePolicyFor(Object context, SimpleTypeMarker simpleType) {
        // The context argument is dropped, and the policy comes only from the simple type.
        return CONTEXT.substitutionSupertypePolicy(simpleType);
    }

    public static boolean isDenotable(TypeConstructorMarker constructor) {
        return CONTEXT.isDenotable(constructor);
    }

    public static UnwrappedType argumentType(TypeArgumentMarker argument) {
        // Asks the context for the argument's type, then unwraps it to its final UnwrappedType
        // form.
        return ((KotlinType) CONTEXT.getType(argument)).unwrap();
    }

    public static boolean isProjectionNotNull(CapturedTypeMarker capturedType) {
        return CONTEXT.isProjectionNotNull(capturedType);
    }

    public static int parametersCount(TypeConstructorMarker constructor) {
        return CONTEXT.parametersCount(constructor);
    }

    public static boolean isClassTypeConstructor(TypeConstructorMarker constructor) {
        return CONTEXT.isClassTypeConstructor(constructor);
    }

    public static boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        // Passes the parameter together with the constructor it is checked against.
        return CONTEXT.hasRecursiveBounds(parameter, constructor);
    }

    public static SimpleType withNullability(SimpleTypeMarker simpleType, boolean nullable) {
        return (SimpleType) CONTEXT.withNullability(simpleType, nullable);
    }

    public static boolean isIntegerLiteralConstructor(TypeConstructorMarker constructor) {
        return CONTEXT.isIntegerLiteralTypeConstructor(constructor);
    }

    public static TypeVariance argumentVariance(TypeArgumentMarker argument) {
        // For example, an argument written out T gives TypeVariance.OUT.
        return CONTEXT.getVariance(argument);
    }

    public static CapturedTypeMarker asCapturedType(Object context, SimpleTypeMarker simpleType) {
        return CONTEXT.asCapturedType(simpleType);
    }

    public static TypeArgumentListMarker asArgumentList(SimpleTypeMarker simpleType) {
        return CONTEXT.asArgumentList(simpleType);
    }

    /** A definitely-not-null or captured form rather than a plain classifier type. */
    public static boolean hasSpecialForm(SimpleTypeMarker simpleType) {
        // A captured type gives true here, while a plain class type such as String gives false.
        return CONTEXT.isDefinitelyNotNullType(simpleType) || CONTEXT.isCapturedType(simpleType);
    }

    public static UnwrappedType createFlexibleType(Object context, SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        return (UnwrappedType) CONTEXT.createFlexibleType(lowerBound, upperBound);
    }

    /**
     * The context argument is dropped.
     */
    public static KotlinTypeMarker definitelyNotNullOrNotNull(Object context, KotlinTypeMarker type) {
        return CONTEXT.makeDefinitelyNotNullOrNotNull(type);
    }

    public static boolean isTypeVariableConstructor(TypeConstructorMarker constructor) {
        // A plain instanceof test without the context, so a null constructor gives false.
        return constructor instanceof TypeVariableTypeConstructorMarker;
    }

    /** As validateSimpleType: the marker must be one of the context's SimpleTypes. */
    public static void inspectSimpleType(SimpleTypeMarker simpleType) {
        // Same cast as validateSimpleType, with the same ClassCastException for other markers.
        SimpleType checked = (SimpleType) simpleType;
    }

    public static CaptureStatus captureStatus(CapturedTypeMarker capturedType) {
        return CONTEXT.captureStatus(capturedType);
    }

    public static DynamicTypeMarker asDynamicType(KotlinTypeMarker type) {
        FlexibleTypeMarker flexibleType = CONTEXT.asFlexibleType(type);
        // Only a flexible type can be dynamic, so a type that is not flexible returns null without
        // the second call.
        return flexibleType == null ? null : CONTEXT.asDynamicType(flexibleType);
    }

    /**
     * Runs the dispatcher's execute; a failure of the dispatcher itself (not of the block) is
     * reported as an IllegalStateException naming the dispatcher and the context.
     */
    public static void safeDispatch(TaskDispatcher dispatcher, kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Any Throwable from execute is caught, including Errors, and the original becomes the
        // cause of the new exception.
        try {
            dispatcher.execute(context, block);
        } catch (Throwable e) {
            // The message uses the toString of both the dispatcher and the context.
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }

    /** The title of the session top bar once the session is completed (ButtonsKt.completedTitle). */
    public static final kotlin.jvm.functions.Function2 completedTitle = ButtonsKt.completedTitle;
}
