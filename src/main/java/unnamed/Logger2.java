/*
 * Callback contract that exposes a name and receives select and deselect events keyed by a file
 * string.
 */
package unnamed;

public interface Logger2 {
    String getName();

    void onDeselected(String file);

    void onSelected(String file);
}
