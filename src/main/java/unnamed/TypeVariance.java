/*
 * Four variance kinds, each exposing a fixed integer code through getValue, from IN as 0 to STAR
 * as 3.
 */
package unnamed;

public enum TypeVariance implements EnumValue
{
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);
    
    public final int code;
    
    @Override
    public final int getValue() {
        return this.code;
    }
    
    TypeVariance(final int code) {
        this.code = code;
    }
}
