/*
 * Fixes TypeCheckerVariants.variantSix as the shared defaultColor constant.
 */
package unnamed;

public interface ThemeDefaults {
    TypeCheckerVariants defaultColor = TypeCheckerVariants.variantSix;
}
