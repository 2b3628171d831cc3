/*
 * Wraps an integer input kind that is compared by value; toString names 1 as Touch and 2 as
 * Keyboard.
 */
package unnamed;

public final class InputType {
    public final int type;

    public InputType(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof InputType) && this.type == ((InputType) obj).type;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        int i = this.type;
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Keyboard";
        }
        // Any other code, including 0, prints Error.
        return "Error";
    }
}
