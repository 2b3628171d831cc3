/*
 * Manages a downloadable library package per user. A shared state flow reports whether the package
 * is present, and a network call obtains authorization to fetch it. refreshPackageState checks the
 * on-device file and stored key, then writes the outcome into packageState. authorizeLibrary
 * gathers the signed-in user, app session, device key and access token, posts them to the service,
 * and validates the reply before unwrapping the release key. Both rely on static state built once
 * in the class initializer: an IO coroutine scope, one OkHttp client and the state flow.
 */
package unnamed;

import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;
import io.github.jan.supabase.auth.user.UserSession;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okhttp3.ResponseBody;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class LibraryPackageManager {
    public static final LibraryPackageManager INSTANCE = new LibraryPackageManager();
    public static final CoroutineScope scope;
    public static final OkHttpClient httpClient;
    public static final MutableStateFlowImpl packageState;
    public static final StateFlowAdapter packageRepository;
    public static Job sessionState;

    static {
        // A supervisor job keeps one failing child coroutine from cancelling the others in this
        // scope; the work runs on the IO dispatcher.
        final CompletableJob handler = SupervisorKt.SupervisorJob(null);
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CloseUtils.createScope(Checksums.combine(handler, dispatcher));

        final OkHttpClient.Builder httpClient2 = new OkHttpClient.Builder();
        final TimeUnit seconds = TimeUnit.SECONDS;

        // A single read may stall up to 30 seconds, and a whole call, body included, is cut off at
        // 90.
        httpClient2.readTimeout(30L, seconds);
        httpClient2.callTimeout(90L, seconds);

        // Redirects are not followed, so a 3xx reply reaches authorizeLibrary as a non-successful
        // response and fails with its status code.
        httpClient2.followRedirects(false);
        httpClient2.followSslRedirects(false);
        // The code's host is replaced by the setting backend.url when it is set (BackendHosts).
        httpClient2.addInterceptor(BackendHosts.INSTANCE);

        httpClient = new OkHttpClient(httpClient2);

        packageState = ConstraintFactory.createStateFlow(new LibraryDownloadState(1023, null, null, false));
        // packageRepository wraps this same flow instance, so values set on packageState are the
        // ones it exposes.
        packageRepository = new StateFlowAdapter(packageState);
    }

    /**
     * Never throws for bad input or missing services. Any failure inside the check is caught and
     * reported as unavailable, including a malformed id, a null context, a missing service locator
     * or an I/O error. The state update afterwards always runs.
     */
    public static void refreshPackageState(final Context context, final String s) {
        Object result;
        try {
            final Context applicationContext = context.getApplicationContext();
            // The id must be exactly 36 characters of hex digits and hyphens, the shape of a UUID,
            // because it becomes a directory name. Anything else, such as "../x", is rejected
            // before the file system is touched.
            final Pattern compile = Pattern.compile("[0-9a-fA-F-]{36}");
            if (!compile.matcher(s).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Files live under the no-backup directory in a per-id subfolder. mkdirs creates it
            // when needed, and its result is not checked.
            final File file = new File(applicationContext.getNoBackupFilesDir(), "medical-library-packages/".concat(s));
            file.mkdirs();

            final File file2 = new File(file, "medical_library_sep2026@1.qbpkg");
            new File(file, "medical_library_sep2026@1.qbpkg.part");
            final String keyAlias = "medical_library_sep2026:".concat(s);

            boolean installed = false;
            // Counts as installed only when the package file exists and a key is stored under the
            // alias built from the release name and id. A file without its key counts as not
            // installed.
            if (file2.isFile()) {
                final ServiceLocator instance = ServiceLocator.instance;
                if (instance == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                final byte[] key = instance.getApiService().readKey(keyAlias, "medical_library_sep2026@1");
                if (key != null) {
                    // Wipe the key material; only its presence matters here.
                    Arrays.fill(key, 0, key.length, (byte) 0);
                    installed = true;
                }
            }
            result = installed;
        } catch (Throwable t) {
            result = new ResultFailure(t);
        }

        // A failure collapses to false, so observers cannot tell an error from a missing package.
        final boolean available = (Boolean) (result instanceof ResultFailure ? Boolean.FALSE : result);
        final MutableStateFlowImpl packageState = LibraryPackageManager.packageState;
        final LibraryDownloadState state;
        // If the current state already belongs to this id, it is copied with the new availability
        // rather than rebuilt. Otherwise a fresh state for this id replaces whatever another id
        // held.
        if (EqualityUtil.areEqual(((LibraryDownloadState) packageState.getValue()).owner, s)) {
            state = LibraryDownloadState.copy((LibraryDownloadState) packageState.getValue(), 0.0f, available, 0L, 0L, 0L, 0L, 1019);
        } else {
            state = new LibraryDownloadState(1003, null, s, available);
        }

        packageState.setValue(state);
    }

    /**
     * Blocks the calling thread on a synchronous HTTP call, so it belongs off the main thread.
     * Missing prerequisites are reported through Preconditions, each with a code naming it,
     * checked in this order: matching signed-in user, app session id, device key, access token.
     * The return null after each such call is reached only if that call returns.
     */
    public static final Authorization authorizeLibrary(final String obj) {
        try {
            final UserInfo user = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
            // The requested id must equal the signed-in user's id; with no user, a null id takes
            // part in the comparison.
            if (EqualityUtil.areEqual(user != null ? user.getId() : null, obj)) {
                final ServiceLocator instance = ServiceLocator.instance;
                final UsageRecorder sessionStore;
                if (instance != null) {
                    sessionStore = instance.getContentRepository();
                } else {
                    sessionStore = null;
                }

                if (sessionStore != null) {
                    final String sessionId = sessionStore.getSessionId(null);
                    if (sessionId != null) {
                        final ServiceLocator instance2 = ServiceLocator.instance;
                        final DeviceKeyWrapper keyStore;
                        if (instance2 != null) {
                            keyStore = (DeviceKeyWrapper) instance2.jsonParser.getValue();
                        } else {
                            keyStore = null;
                        }
                        if (keyStore != null) {
                            final UserSession token = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentSessionOrNull();
                            if (token != null) {
                                final String accessToken = token.getAccessToken();
                                if (accessToken != null) {
                                    // The request body is a JSON object holding the app session id
                                    // and the device public key, Base64-encoded from its encoded
                                    // form.
                                    final JSONObject request = new JSONObject().put("app_session_id", sessionId);
                                    final String publicKey = Base64.encodeToString(keyStore.getKeyPair().publicKey.getEncoded(), 2);
                                    final String payload = request.put("device_public_key", publicKey).toString();
                                    final Request.Builder builder = new Request.Builder();
                                    builder.url("https://library-service.example/api/android/library/package/authorize");
                                    builder.header("Authorization", "Bearer ".concat(accessToken));
                                    final Pattern typePattern = MediaTypeSyntax.TYPE_PATTERN;
                                    builder.method("POST", RequestBody.create(payload, MediaType.parse("application/json")));
                                    final Request httpRequest = builder.build();
                                    final OkHttpClient client = LibraryPackageManager.httpClient;
                                    // Executed directly through RealCall on the shared client, so
                                    // its timeouts, redirect settings and interceptor all apply.
                                    final Response response = new RealCall(client, httpRequest, false).execute();
                                    JSONObject result;
                                    try {
                                        final ResponseBody body = response.body();
                                        if (body == null) {
                                            throw new IllegalStateException("LIBRARY_AUTHORIZATION_EMPTY");
                                        }
                                        // The body is read before the status check, so error
                                        // replies are consumed too, and the thrown message carries
                                        // only the code, e.g. LIBRARY_AUTHORIZATION_HTTP_403.
                                        final String text = body.string();
                                        if (!response.isSuccessful()) {
                                            throw new IllegalStateException("LIBRARY_AUTHORIZATION_HTTP_" + response.code());
                                        }
                                        result = new JSONObject(text);
                                    } catch (Throwable e) {
                                        // Close the response without losing the original failure.
                                        try {
                                            throw e;
                                        } finally {
                                            CloseUtils.closeFinally(response, e);
                                        }
                                    }
                                    // Reached only on success; the failure path has already closed
                                    // the response through closeFinally.
                                    response.close();

                                    // All four identifiers must match the fixed values in the
                                    // code; otherwise the reply is rejected as invalid before any
                                    // key is unwrapped.
                                    if (EqualityUtil.areEqual(result.getString("library_id"), "medical_library_sep2026")
                                            && EqualityUtil.areEqual(result.getString("release_id"), "medical_library_sep2026@1")
                                            && EqualityUtil.areEqual(result.getString("package_format"), "qbpkg-v1")
                                            && EqualityUtil.areEqual(result.getString("wrapping_algorithm"), "RSA-OAEP-SHA1")) {
                                        final String downloadUrl = result.getString("download_url");
                                        // The download URL passes through UrlValidator before any
                                        // other field is read.
                                        UrlValidator.check(downloadUrl);
                                        // Lowercasing first lets an uppercase digest pass; it must
                                        // then be exactly 64 hex characters, so for example a
                                        // 63-character value is rejected as
                                        // LIBRARY_CHECKSUM_INVALID.
                                        final String checksum = result.getString("sha256").toLowerCase(Locale.ROOT);
                                        final Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                                        if (pattern.matcher(checksum).matches()) {
                                            final long size = result.getLong("size_bytes");
                                            final String releaseId = result.getString("release_id");
                                            final String wrappedKey = result.getString("wrapped_release_key");
                                            // The wrapped release key is unwrapped with the device
                                            // key only after the other fields have been read and
                                            // checked. A missing size or release id therefore
                                            // fails with a JSON error before the key store is
                                            // used.
                                            final byte[] releaseKey = keyStore.unwrapKey(wrappedKey);
                                            return new Authorization(downloadUrl, size, checksum, releaseId, releaseKey);
                                        }
                                        Preconditions.reject("LIBRARY_CHECKSUM_INVALID");
                                        return null;
                                    }
                                    Preconditions.reject("LIBRARY_AUTHORIZATION_INVALID");
                                    return null;
                                }
                            }
                            Preconditions.fail("AUTH_REQUIRED");
                            return null;
                        }
                        Preconditions.fail("DEVICE_KEY_REQUIRED");
                        return null;
                    }
                }
                Preconditions.fail("APP_SESSION_REQUIRED");
                return null;
            }
            Preconditions.fail("AUTH_REQUIRED");
            return null;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves this method as the same Throwable, unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
