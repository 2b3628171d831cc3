/*
 * Callbacks for the stages of a press gesture; the long-press and move stages each receive a long.
 */
package unnamed;

public interface PressListener {
    void onStart();

    void onDown();

    void onLongPress(long j);

    void onUp();

    void onMove(long j);

    void onCancel();
}
