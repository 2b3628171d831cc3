/*
 * Declares contracts only, with no implementation here: TypeSystemSupport's queries over
 * kotlin-reflect type markers, the empty TypeCheckerSupport, a per-function platform filter, a
 * snapshot equivalence policy and a deserialization error reporter. TypeSystemSupport's parameters
 * are mostly marker aliases while many results are concrete types such as SimpleTypeImpl or
 * TypeConstructorImpl, so callers use them without casting; nullable results mark the lookups a
 * caller has to check.
 */
package unnamed

import java.util.ArrayList

/**
 * The classic type system context of kotlin-reflect (ClassicTypeSystemContext and the type
 * checker context it backs), as TypeCheckerVariants implements it.
 */
interface TypeSystemSupport {
    fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef
    fun getConstructorProjection(constructor: CapturedConstructorRef): TypeArgumentRef
    fun isCommonFinalConstructor(constructor: TypeConstructorRef): Boolean
    fun areEqualConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean
    fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean
    fun hasFlexibleNullability(type: UnwrappedTypeImpl): Boolean
    fun isRawType(type: KotlinTypeRef): Boolean
    fun isMarkedNullable(simpleType: SimpleTypeRef): Boolean
    /**
     * Nullable, unlike getArgument, which has the same shape but a non-null result type.
     */
    fun getArgumentOrNull(simpleType: SimpleTypeRef, index: Int): TypeArgumentRef?
    fun typeParameterOfVariable(constructor: TypeVariableConstructorRef): TypeParameterRef?
    fun isStarProjection(argument: TypeArgumentRef): Boolean
    /**
     * Takes a FlexibleTypeImpl only, as lowerBound does; upperBoundIfFlexible and
     * lowerBoundIfFlexible accept any KotlinTypeRef.
     */
    fun upperBound(flexibleType: FlexibleTypeImpl): SimpleTypeImpl
    fun asFlexibleType(type: KotlinTypeRef): FlexibleTypeImpl?
    fun lowerBoundIfFlexible(type: KotlinTypeRef): SimpleTypeImpl
    fun lowerType(capturedType: CapturedTypeRef): UnwrappedTypeImpl
    fun typeConstructorOf(type: KotlinTypeRef): TypeConstructorImpl
    /**
     * Elements come back untyped as Collection<*>, so each has to be cast before use;
     * possibleIntegerTypes has the same shape.
     */
    fun supertypes(constructor: TypeConstructorRef): Collection<*>
    fun isIntersection(constructor: TypeConstructorRef): Boolean
    fun lowerBound(flexibleType: FlexibleTypeImpl): SimpleTypeImpl
    fun possibleIntegerTypes(simpleType: SimpleTypeRef): Collection<*>
    fun isStubType(simpleType: SimpleTypeRef): Boolean
    fun capturedTypeConstructor(capturedType: CapturedTypeRef): CapturedConstructorImpl
    /**
     * Returns a concrete SimpleTypeImpl, while originalIfDefinitelyNotNull takes and returns only
     * the SimpleTypeRef marker.
     */
    fun original(definitelyNotNull: DefinitelyNotNullImpl): SimpleTypeImpl
    fun isDefinitelyNotNullType(type: KotlinTypeRef): Boolean
    fun unwrap(type: KotlinTypeRef): UnwrappedTypeImpl
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean
    /**
     * Returns nothing, like noteConstructor, probeFlexibleType and inspectSimpleType; callers get
     * no value back from any of these four.
     */
    fun validateSimpleType(simpleType: SimpleTypeRef)
    fun notNullSimpleType(simpleType: SimpleTypeRef): SimpleTypeImpl
    fun supertypePolicyFor(simpleType: SimpleTypeRef): SupertypePolicyRef
    fun isDenotable(constructor: TypeConstructorRef): Boolean
    fun argumentType(argument: TypeArgumentRef): UnwrappedTypeImpl
    fun isProjectionNotNull(capturedType: CapturedTypeRef): Boolean
    fun parametersCount(constructor: TypeConstructorRef): Int
    fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean
    fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean
    fun withNullability(simpleType: SimpleTypeRef, nullable: Boolean): SimpleTypeImpl
    fun argumentsCount(type: KotlinTypeRef): Int
    /**
     * Nullable result; sizeOfArgumentList gives the size of the same list.
     */
    fun getArgumentFromList(arguments: TypeArgumentListRef, index: Int): TypeArgumentRef?
    fun isCapturedTypeImpl(capturedType: CapturedTypeRef): Boolean
    fun upperBoundIfFlexible(type: KotlinTypeRef): SimpleTypeImpl
    fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean
    fun typeConstructor(simpleType: SimpleTypeRef): TypeConstructorImpl
    /**
     * Returns the type model's TypeVariance, the enum that VarianceMapping.toTypeVariance maps
     * descriptor Variance onto.
     */
    fun argumentVariance(argument: TypeArgumentRef): TypeVarianceValue
    fun isCapturedType(simpleType: SimpleTypeRef): Boolean
    fun originalIfDefinitelyNotNull(simpleType: SimpleTypeRef): SimpleTypeRef
    fun asCapturedType(simpleType: SimpleTypeRef): CapturedTypeRef?
    fun getArgument(type: KotlinTypeRef, index: Int): TypeArgumentRef
    fun sizeOfArgumentList(arguments: TypeArgumentListRef): Int
    fun hasDifferentBoundConstructors(type: KotlinTypeRef): Boolean
    fun asArgumentList(simpleType: SimpleTypeRef): TypeArgumentListRef
    fun noteConstructor(simpleType: SimpleTypeRef, constructor: TypeConstructorRef)
    fun isSingleClassifierType(simpleType: SimpleTypeRef): Boolean
    /**
     * FlexibleTypeFactory.create builds a flexible type only from SimpleType bounds, while this
     * method takes SimpleTypeRef markers.
     */
    fun createFlexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeImpl
    fun probeFlexibleType(type: KotlinTypeRef)
    fun definitelyNotNullOrNotNull(type: KotlinTypeRef): KotlinTypeRef
    fun isTypeVariableConstructor(constructor: TypeConstructorRef): Boolean
    fun inspectSimpleType(simpleType: SimpleTypeRef)
    fun captureStatus(capturedType: CapturedTypeRef): CaptureStatusKind
    fun asDefinitelyNotNull(simpleType: SimpleTypeRef): DefinitelyNotNullImpl?
    fun intersectTypes(list: ArrayList<*>): UnwrappedTypeImpl?
    fun asDynamicType(type: KotlinTypeRef): DynamicTypeRef?
    fun parameterVariance(parameter: TypeParameterRef): TypeVarianceValue
    fun hasNothingConstructor(simpleType: SimpleTypeRef): Boolean
    fun hasCommonFinalConstructor(simpleType: SimpleTypeRef): Boolean
    /**
     * Nullable like asFlexibleType, asCapturedType, asDefinitelyNotNull and asDynamicType, so a
     * caller checks for null before using the result.
     */
    fun asSimpleType(type: KotlinTypeRef): SimpleTypeImpl?
}

/** The type checker's side of the context (kotlin-reflect's TypeCheckerProviderContext). */
interface TypeCheckerSupport

/**
 * kotlin-reflect's PlatformDependentDeclarationFilter: whether a class's function is visible on
 * this platform.
 */
interface FunctionAvailabilityFilter {
    /**
     * Answers per class and function pair; PlatformAnnotations.platformDependent holds the name of
     * the annotation that marks platform-dependent declarations.
     */
    fun isFunctionAvailable(classDescriptor: ClassDescriptorRef, function: FunctionDescriptorRef): Boolean
}

/**
 * The equivalence test of a snapshot state (Compose's SnapshotMutationPolicy), so the
 * structural and referential policies can be handed to mutableStateOf.
 */
interface EqualityPolicy : androidx.compose.runtime.SnapshotMutationPolicy<Any?> {
    /**
     * Compose calls this when a state is written; returning true makes the new value count as
     * unchanged, so readers of the state are not invalidated.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean
}

/** kotlin-reflect's deserialization ErrorReporter. */
interface HierarchyErrorHandler {
    /**
     * The unresolved classes arrive as an untyped ArrayList, so their element type is fixed only
     * by the caller.
     */
    fun reportIncompleteHierarchy(classDescriptor: ClassDescriptorRef, unresolvedClasses: ArrayList<*>)
    fun reportCannotInferVisibility(member: MemberDescriptorRef)
}
