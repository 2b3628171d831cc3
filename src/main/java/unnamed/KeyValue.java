package unnamed;

/**
 * A key with its value, as KeyValuePair implements and compares it.
 */
public interface KeyValue {
    Object getKey();

    Object getValue();
}
