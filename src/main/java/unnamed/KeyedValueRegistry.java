/*
 * Keeps two string-keyed maps. values holds lists of stored values that take consumes one at a
 * time from the front, and pending holds the lists of providers added by register. collect starts
 * from a copy of values, calls every pending provider and writes the results over that key's
 * entry, checking each non-null result with the validator function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedValueRegistry implements ValueRegistry {
    public final ce1 validator;
    public final LinkedHashMap values;
    public final LinkedHashMap pending;

    public KeyedValueRegistry(Map values, ce1 validator) {
        this.validator = validator;
        // Copying means later take calls leave the caller's map alone; a null map gives an empty
        // one.
        this.values = values != null ? new LinkedHashMap(values) : new LinkedHashMap();
        this.pending = new LinkedHashMap();
    }

    @Override
    public final Registration register(String str, Callback provider) {
        // A key is accepted once any char is non-blank per Checksums.isBlankChar; an empty or
        // all-blank key falls through to the report below.
        for (int i = 0; i < str.length(); i++) {
            if (!Checksums.isBlankChar(str.charAt(i))) {
                LinkedHashMap linkedHashMap = this.pending;
                Object providers = linkedHashMap.get(str);
                if (providers == null) {
                    providers = new ArrayList();
                    linkedHashMap.put(str, providers);
                }
                ((List) providers).add(provider);
                // The returned handle wraps this registry, the key and the provider.
                return new SignatureVerifier(this, str, provider, 21);
            }
        }
        Preconditions.report("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object obj) {
        return ((Boolean) this.validator.invoke(obj)).booleanValue();
    }

    @Override
    public final Object take(String str) {
        List list = (List) this.values.remove(str);
        // The entry is already removed, so a missing or empty list yields null and leaves no key.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The rest is stored as a subList view; for example, [a, b, c] returns a and leaves [b,
        // c], while a one-element list leaves the key removed.
        if (list.size() > 1) {
            this.values.put(str, list.subList(1, list.size()));
        }
        return list.get(0);
    }

    public final Map collect() {
        String str;
        List list;
        Map map = MapFactory.copyOf(this.values);
        for (Map.Entry entry : (Set<Map.Entry>) this.pending.entrySet()) {
            str = (String) entry.getKey();
            list = (List) entry.getValue();
            // With a single provider, a null result keeps any stored entry; otherwise it is stored
            // as a one-element list.
            if (list.size() == 1) {
                Object invoke = ((Callback) list.get(0)).invoke();
                if (invoke != null) {
                    if (isValid(invoke)) {
                        map.put(str, ListFactory.singletonList(invoke));
                    } else {
                        ElementFinder.report(ValueDescriber.describe(invoke));
                        return null;
                    }
                }
            } else {
                int size = list.size();
                ArrayList results = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object invoke = ((Callback) list.get(i)).invoke();
                    // With several providers, nulls stay in the list, but any invalid value is
                    // reported and collect returns null.
                    if (invoke != null && !isValid(invoke)) {
                        ElementFinder.report(ValueDescriber.describe(invoke));
                        return null;
                    }
                    results.add(invoke);
                }
                map.put(str, results);
            }
        }
        return map;
    }
}
