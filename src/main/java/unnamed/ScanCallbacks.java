/*
 * Extends BaseCallbacks with three lifecycle notifications: start, stop and finish.
 */
package unnamed;

public interface ScanCallbacks extends BaseCallbacks {

    void onStart();

    void onStop();

    void onFinish();
}
