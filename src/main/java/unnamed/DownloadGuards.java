package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * Checks on the download metadata the backend hands out before any byte is fetched.
 */
public final class DownloadGuards {
    private DownloadGuards() {
    }

    /** The URL must be an absolute https URL with a host; anything else fails. */
    public static void validateUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw new IllegalArgumentException("DOWNLOAD_URL_INVALID", e);
        }
        String host = uri.getHost();
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null || host.isEmpty()) {
            throw new IllegalArgumentException("DOWNLOAD_URL_INVALID");
        }
    }

    /** The SHA-256 digest as 64 lower-case hex digits; surrounding blanks and upper case are accepted. */
    public static String normalizeSha256(String sha256) {
        String normalized = sha256 == null ? "" : sha256.trim().toLowerCase(Locale.ROOT);
        if (normalized.length() != 64) {
            throw new IllegalArgumentException("DOWNLOAD_SHA256_INVALID");
        }
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                throw new IllegalArgumentException("DOWNLOAD_SHA256_INVALID");
            }
        }
        return normalized;
    }
}
