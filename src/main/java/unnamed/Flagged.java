package unnamed;

/**
 * An object carrying a set of bit flags that can be tested and set.
 */
public interface Flagged {
    boolean hasFlag(int n);

    void setFlag(int n);
}
