package unnamed;

/** The event a PointerListener is handed; no caller reads its members. */
public class TouchEvent {
}
