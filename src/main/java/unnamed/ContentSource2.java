/*
 * Declares sets of keys, names and values, ClassKey lookups (resolve, query, resolveAll) with
 * LookupOptions, and observation of a Source through a callback. DEFAULT is STRICT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

public interface ContentSource2 {

    ResolutionMode DEFAULT = ResolutionMode.STRICT;

    Set keys();

    Set names();

    Set values();

    Resolved resolve(ClassKey key, LookupOptions options);

    Collection observe(Source source, Function1 callback);

    Collection query(ClassKey key, LookupOptions options);

    Collection resolveAll(ClassKey key, LookupOptions options);
}
