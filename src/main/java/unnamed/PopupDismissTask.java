package unnamed;

/** The task a PopupHost's handler runs after a press inside its popup; no caller reads more. */
public interface PopupDismissTask extends Runnable {
}
