/*
 * Subclass of Defaults that declares nothing of its own.
 */
package unnamed;

public final class LessonDefaults extends Defaults {
}
