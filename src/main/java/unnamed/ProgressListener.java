/*
 * Callback interface receiving integer progress percentages and a final completion call.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(int percent);
    void onComplete();

}
