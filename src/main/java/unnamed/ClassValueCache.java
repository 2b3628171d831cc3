package unnamed;

/** One soft cache slot per class, created on first access and kept for the class's lifetime. */
public final class ClassValueCache extends ClassValue<SoftCacheEntry> {
    @Override
    protected SoftCacheEntry computeValue(Class<?> type) {
        return new SoftCacheEntry();
    }
}
