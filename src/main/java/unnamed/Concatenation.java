package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The fold step of a combined modifier's toString: the first element's text, then ", " before each
 * further element.
 */
public final class Concatenation implements Function2<Object, Object, Object> {
    public static final Concatenation INSTANCE = new Concatenation();

    private Concatenation() {
    }

    @Override
    public Object invoke(Object acc, Object element) {
        String text = (String) acc;
        return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
    }
}
