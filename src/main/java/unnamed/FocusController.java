/*
 * The static helper forwards to a Compose focus class, so any other implementation fails its cast.
 */
package unnamed;

public interface FocusController
{
    public static void clearFocus(final FocusController controller) {
        ((androidx.compose.ui.focus.b)controller).b(8, false, true);
    }
}
