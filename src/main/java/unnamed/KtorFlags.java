/*
 * SFG_DISABLED is true only when the system property io.ktor.internal.disable.sfg equals "true";
 * it is read once when the class loads.
 */
package unnamed;

public abstract class KtorFlags
{
    public static final boolean SFG_DISABLED;
    
    static {
        SFG_DISABLED = EqualityUtil.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}
