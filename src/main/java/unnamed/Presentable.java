package unnamed;

/**
 * Parent of Dismissible; no member of it is called.
 */
public interface Presentable {
}
