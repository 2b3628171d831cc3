package unnamed;

/**
 * One cached outcome of a parametrized serializer lookup: the serializer (possibly null) or the
 * kotlin.Result.Failure that the factory's exception was wrapped in. The box lets a null result
 * sit in a ConcurrentHashMap, which does not accept null values.
 */
public final class CachedResult {
    public final Object value;

    public CachedResult(Object value) {
        this.value = value;
    }
}
