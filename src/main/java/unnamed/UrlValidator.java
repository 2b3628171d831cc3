package unnamed;

import okhttp3.HttpUrl;

/**
 * Checks a package download URL handed out by the authorization service before it is fetched.
 */
public final class UrlValidator {
    private UrlValidator() {
    }

    /** The URL must parse as an absolute https URL; anything else is rejected. */
    public static void check(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null || !parsed.isHttps()) {
            throw new IllegalArgumentException("LIBRARY_DOWNLOAD_URL_INVALID");
        }
    }
}
