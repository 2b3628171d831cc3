package unnamed;

/**
 * The density that TimedFloatProvider.valueAt takes; no member of it is called.
 */
public interface ScreenDensity {
}
