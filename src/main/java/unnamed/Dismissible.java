/*
 * Contract for a presentable object that can also be dismissed by one no-argument call.
 */
package unnamed;

public interface Dismissible extends Presentable {
    void dismiss();
}
