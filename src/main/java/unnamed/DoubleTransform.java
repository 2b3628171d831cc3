/*
 * Single-method mapping from one double to another, usable as a lambda.
 */
package unnamed;

public interface DoubleTransform {
    double apply(double d);
}
