package unnamed

/**
 * Members of TypeCheckerVariants' companion that nothing in the app reads (kotlin-reflect copies whose
 * classes are not in the tree), moved here unchanged so that TypeCheckerVariants compiles; this file stays
 * outside the build.
 */
object TypeCheckerVariantsUnreached {
    object Members {
        @JvmField val pairZero = PairVariant(0)
        @JvmField val pairOne = PairVariant(1)
        @JvmField val pairTwo = PairVariant(2)
        @JvmField val pairThree = PairVariant(3)
        @JvmField val variantFourWrapper = ElementFinder(4)
        @JvmField val variantFiveWrapper = ElementFinder(5)

        @JvmStatic
        fun wrapAsDescriptor(source: DescriptorSource): DescriptorWrapper = DescriptorWrapper(source as DescriptorImpl)
    }
}
