package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker for a collection, iterator or map that Kotlin sees as read-only
 * (kotlin.jvm.internal.markers.KMappedMarker), under its obfuscated name.
 */
public interface y12 extends KMappedMarker {
}
