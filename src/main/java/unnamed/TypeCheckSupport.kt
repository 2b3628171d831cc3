package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/** kotlin-reflect's name of the annotation that marks platform-dependent declarations. */
object PlatformAnnotations {
    @JvmField
    val platformDependent: FqName = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
}

/** upperIfFlexible of kotlin-reflect's flexible types. */
object FlexibleTypeSupport {
    @JvmStatic
    fun upperIfFlexible(type: UnwrappedType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}

/** KotlinTypeFactory.flexibleType: a flexible type from its two bounds. */
object FlexibleTypeFactory {
    @JvmStatic
    fun create(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}

/** kotlin-reflect's ErrorUtils.createErrorType. */
object ErrorTypes {
    @JvmStatic
    fun createErrorType(kind: ErrorKind, vararg formatParams: String): SimpleType =
        ErrorUtils.createErrorType(kind, *formatParams)
}

/** The descriptor variance of a type parameter as the type model's variance. */
object VarianceMapping {
    @JvmStatic
    fun toTypeVariance(variance: Variance): TypeVariance = when (variance) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }
}

/** The declared variance of a type parameter of kotlin-reflect's descriptors. */
fun TypeParameterRef.varianceKind(): Variance = (this as TypeParameterDescriptor).variance
