/*
 * Passes a ComposeSource to ComposeBase and adds nothing else.
 */
package unnamed;

public final class ComposeWrapper extends ComposeBase {

    public ComposeWrapper(ComposeSource source) {
        super(source);
    }
}
