package unnamed;

/**
 * Whether the code runs on an Android device: Android's libcore is present, and Robolectric (which
 * also provides it) is not.
 */
public final class Environment {
    public static boolean isAndroid() {
        return hasClass("libcore.io.Memory") && !hasClass("org.robolectric.Robolectric");
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
