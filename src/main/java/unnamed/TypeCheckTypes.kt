/*
 * Gives kotlin-reflect's type model markers, concrete type classes and descriptors, two Modality
 * enums and Compose's Composer and Modifier the short names that TypeCheckSupport.kt,
 * TypeSystemSupport.kt and the rest of the package use. A typealias declares no new type: each
 * alias is the library class itself, so a value passes between the alias and the library name with
 * no cast or conversion, and a change to any target class reaches every use of its alias at once.
 */
package unnamed

/*
 * The names under which TypeCheckerVariants (a copy of kotlin-reflect's classic type system
 * context, merged with other small classes) refers to kotlin-reflect's type model, type and
 * descriptor classes.
 */

typealias TypeConstructorRef = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
/**
 * varianceKind in TypeCheckSupport.kt casts a value of this alias to TypeParameterDescriptor, so
 * any other implementation of the marker fails there with a ClassCastException.
 */
typealias TypeParameterRef = kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
typealias CapturedConstructorRef = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
typealias TypeArgumentRef = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
typealias SimpleTypeRef = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias KotlinTypeRef = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
typealias CapturedTypeRef = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
typealias TypeArgumentListRef = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
typealias TypeVariableConstructorRef = kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker
typealias DynamicTypeRef = kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
/**
 * VarianceMapping.toTypeVariance fills this from a descriptor Variance: INVARIANT gives INV,
 * IN_VARIANCE gives IN and OUT_VARIANCE gives OUT.
 */
typealias TypeVarianceValue = kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
typealias CaptureStatusKind = kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
typealias TypeArgumentList = kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
typealias SupertypePolicyRef = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
typealias UnwrappedTypeImpl = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
typealias SimpleTypeImpl = kotlin.reflect.jvm.internal.impl.types.SimpleType
typealias FlexibleTypeImpl = kotlin.reflect.jvm.internal.impl.types.FlexibleType
typealias TypeConstructorImpl = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
typealias DefinitelyNotNullImpl = kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
typealias CapturedTypeImpl = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
typealias CapturedConstructorImpl = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
typealias RawTypeImpl = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
typealias ClassDescriptorRef = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias FunctionDescriptorRef = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
typealias MemberDescriptorRef = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
typealias ErrorKind = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/* The other library types TypeCheckerVariants names under its own names. */

typealias ClassModality = kotlin.reflect.jvm.internal.impl.descriptors.Modality
/**
 * Kept apart from ClassModality because both library enums are named Modality, so each needs its
 * own alias to be used unqualified in one file.
 */
typealias ProtoModality = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
typealias ComposerRef = androidx.compose.runtime.Composer
typealias ModifierRef = androidx.compose.ui.Modifier
