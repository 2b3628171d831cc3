/*
 * Yields a float for a given time, with screen density as a further input.
 */
package unnamed;

public interface TimedFloatProvider {
    float valueAt(long time, ScreenDensity density);
}
