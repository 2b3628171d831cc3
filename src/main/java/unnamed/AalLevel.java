/*
 * Enum with two constants, AAL1 and AAL2, plus a static ProviderFactory companion.
 */
package unnamed;

public enum AalLevel {
    AAL1,
    AAL2;

    public static final ProviderFactory Companion = new ProviderFactory(24);
}
