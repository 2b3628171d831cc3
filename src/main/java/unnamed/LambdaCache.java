/*
 * Keeps one CachedEntry per group key in a LinkedHashMap and hands out a composable lambda for
 * that entry. It reuses the entry's lambda while the arity and handler key still match. A missing
 * key or a mismatch puts a fresh CachedEntry under the same key, which replaces the old entry and
 * its lambda. lookupValue reads the same map first and falls back to an ItemLookup produced by the
 * factory, so keys not yet cached can still be resolved.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class LambdaCache {
    public final StateRegistry composer;
    public final ProviderSource factory;
    public final LinkedHashMap cache;

    public LambdaCache(StateRegistry composer, ProviderSource factory) {
        this.composer = composer;
        this.factory = factory;
        this.cache = new LinkedHashMap();
    }

    public final Function2 getOrCreateLambda(int arity, Object groupKey, Object handlerKey) {
        LinkedHashMap entries = cache;
        CachedEntry entry = (CachedEntry) entries.get(groupKey);
        // Reuse needs all three conditions: an entry exists, its arity matches, and its stored
        // value equals handlerKey under EqualityUtil.areEqual.
        if (entry != null && entry.arity == arity && EqualityUtil.areEqual(entry.value, handlerKey)) {
            ComposableLambda colorSpec =
                    entry.lambda;
            // The lambda is built lazily on the first request and stored on the entry, so later
            // matching calls return the same instance.
            if (colorSpec == null) {
                ProcessCall body = new ProcessCall(16, entry.owner, entry);
                colorSpec = new ColorSpec(1403994769, body, true);
                entry.lambda = colorSpec;
            }
            return colorSpec;
        }

        // put overwrites any stale entry for groupKey, so the map never holds more than one entry
        // per key.
        CachedEntry newEntry = new CachedEntry(this, arity, groupKey, handlerKey);
        entries.put(groupKey, newEntry);

        ComposableLambda colorSpec2 = newEntry.lambda;
        if (colorSpec2 == null) {
            ProcessCall body = new ProcessCall(16, this, newEntry);
            colorSpec2 = new ColorSpec(1403994769, body, true);
            newEntry.lambda = colorSpec2;
        }
        return colorSpec2;
    }

    /**
     * Returns null for a null key, or when neither the cache nor the lookup knows the key; an
     * indexOf result of -1 counts as not found.
     */
    public final Object lookupValue(Object key) {
        Object result = null;
        if (key != null) {
            CachedEntry entry = (CachedEntry) cache.get(key);
            if (entry != null) {
                result = entry.value;
            } else {
                // The factory is invoked again on every cache miss for a non-null key.
                ItemLookup lookup = (ItemLookup) factory.invoke();
                int index = lookup.indexOf(key);
                if (index != -1) {
                    result = lookup.valueAt(index);
                }
            }
        }
        return result;
    }
}
