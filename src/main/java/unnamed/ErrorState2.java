/*
 * A login state that carries an error message. The sign-in screen reads it to show a banner, and
 * two instances are equal when their messages are equal.
 */
package unnamed;

public final class ErrorState2 extends LoginState {
    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal right away. Otherwise, equality needs another ErrorState2
        // whose message has equal text.
        if (this != obj) {
            if (obj instanceof ErrorState2) {
                ErrorState2 other = (ErrorState2) obj;
                if (message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return HtmlTemplate.concat("Error(message=", message, ")");
    }
}
