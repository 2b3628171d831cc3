/*
 * Declares a pair of float conversions, one toward the source form and one toward the target form.
 */
package unnamed;

public interface FloatConverter {
    float toSource(float value);

    float toTarget(float value);
}
