/*
 * Keeps one downloader per known library in a static map. Each downloader owns an IO coroutine
 * scope, an HTTP client and a state flow of LibraryDownloadState, which others read through
 * stateView. requestAuthorization checks the signed-in user, the app session and the device key,
 * posts an authorization request, checks the JSON reply field by field and unwraps the release
 * key. checkInstalled looks for a package file plus a stored release key and writes the result
 * into the state. resetProgress clears progress after a cancelled download.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;
import io.github.jan.supabase.auth.user.UserSession;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.ResponseBody;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class LibraryDownloader {
    /**
     * Keyed by each LibraryInfo and kept in the iteration order of LibraryInfo.libraries, so every
     * library has exactly one downloader for the life of the process.
     */
    public static final LinkedHashMap downloaders;
    public final LibraryInfo library;
    public final CoroutineScope scope;
    public final OkHttpClient httpClient;
    public final MutableStateFlowImpl state;
    public final StateFlowAdapter stateView;
    public Job job;

    static {
        List libraries = LibraryInfo.libraries;
        // The size hint is the list's size, or 10 when sizeOrDefault falls back, and the map never
        // starts with a capacity below 16.
        int capacity = MapSizing.capacityFor(Iterables.sizeOrDefault(libraries, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = libraries.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            map.put(next, new LibraryDownloader(((LibraryInfo)next)));
        }

        downloaders = map;
    }

    public LibraryDownloader(LibraryInfo info) {
        this.library = info;
        // A supervisor parent means a failing child coroutine does not cancel its siblings in this
        // scope.
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        this.scope = CoreUtils.scopeOf(Checksums.combine(parentJob, defaultDispatcher));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each read may wait 30 s and a whole call 90 s. Redirects are not followed, so a 302
        // reply reaches requestAuthorization as-is and fails there as
        // LIBRARY_AUTHORIZATION_HTTP_302.
        builder.readTimeout(30L, unit);
        builder.callTimeout(90L, unit);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        // The code's host is replaced by the setting backend.url when it is set (BackendHosts).
        builder.addInterceptor(BackendHosts.INSTANCE);
        this.httpClient = new OkHttpClient(builder);
        MutableStateFlowImpl initialState = ConstraintFactory.createStateFlow(new LibraryDownloadState(1023, null, null, false));
        this.state = initialState;
        this.stateView = new StateFlowAdapter(initialState);
    }

    /**
     * The prerequisites are checked in this order, each failing with its own code. The signed-in
     * user's id must equal userId (AUTH_REQUIRED), then the app session id (APP_SESSION_REQUIRED),
     * the device key (DEVICE_KEY_REQUIRED) and the access token (AUTH_REQUIRED). Any throwable is
     * passed on unwrapped through rethrow.
     */
    public static final Authorization requestAuthorization(LibraryDownloader downloader, String userId) {
        try {
            UserInfo user = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
            // With nobody signed in, null is compared with userId, so the check passes only if
            // userId is null too.
            if (EqualityUtil.areEqual(user != null ? user.getId() : null, userId)) {
                ServiceLocator services = ServiceLocator.instance;
                UsageRecorder sessions;
                if (services != null) {
                    sessions = services.getContentRepository();
                } else {
                    sessions = null;
                }
                if (sessions != null) {
                    String sessionId = sessions.getSessionId(null);
                    if (sessionId != null) {
                        ServiceLocator keyServices = ServiceLocator.instance;
                        DeviceKeyWrapper deviceKey;
                        if (keyServices != null) {
                            deviceKey = (DeviceKeyWrapper) keyServices.jsonParser.getValue();
                        } else {
                            deviceKey = null;
                        }
                        if (deviceKey != null) {
                            UserSession session = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentSessionOrNull();
                            if (session != null) {
                                String accessToken = session.getAccessToken();
                                if (accessToken != null) {
                                    JSONObject request = new JSONObject().put("app_session_id", sessionId)
                                            .put("library_id", downloader.library.id);
                                    // Flag 2 is Base64.NO_WRAP, so the encoded public key is one
                                    // line with no line breaks inside the JSON string.
                                    String publicKey = Base64.encodeToString(deviceKey.getKeyPair().publicKey.getEncoded(), 2);
                                    publicKey.getClass();
                                    String body = request.put("device_public_key", publicKey).toString();
                                    body.getClass();
                                    Request.Builder requestBuilder = new Request.Builder();
                                    requestBuilder.url("https://library-api.example/api/android/reference-library/package/authorize");
                                    requestBuilder.header("Authorization", "Bearer ".concat(accessToken));
                                    Pattern mediaTypePattern = MediaTypeSyntax.TYPE_PATTERN;
                                    requestBuilder.method("POST", RequestBody.create(body, MediaType.parse("application/json")));
                                    Request httpRequest = requestBuilder.build();
                                    OkHttpClient client = downloader.httpClient;
                                    client.getClass();
                                    // The call runs synchronously and blocks the calling thread
                                    // until a response arrives or the 90 s call timeout ends.
                                    Response response = new RealCall(client, httpRequest, false).execute();
                                    JSONObject result;
                                    // The body is read before the status check. A null body throws
                                    // LIBRARY_AUTHORIZATION_EMPTY and a 403 throws
                                    // LIBRARY_AUTHORIZATION_HTTP_403. On any throw the response is
                                    // closed through closeFinally with the cause and the error is
                                    // rethrown; on success it is closed just below.
                                    try {
                                        ResponseBody responseBody = response.body();
                                        if (responseBody == null) {
                                            throw new IllegalStateException("LIBRARY_AUTHORIZATION_EMPTY");
                                        }
                                        String text = responseBody.string();
                                        if (!response.isSuccessful()) {
                                            String message = ("LIBRARY_AUTHORIZATION_HTTP_" + response.code()).toString();
                                            throw new IllegalStateException(message);
                                        }
                                        result = new JSONObject(text);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            CoreUtils.closeFinally(response, e);
                                        }
                                    }
                                    response.close();
                                    // The reply must echo this library's id and release id and
                                    // name format qbpkg-v1 and wrapping RSA-OAEP-SHA1, or it is
                                    // rejected as LIBRARY_AUTHORIZATION_INVALID. getString throws
                                    // a JSONException when a key is absent.
                                    if (EqualityUtil.areEqual(result.getString("library_id"), downloader.library.id)
                                            && EqualityUtil.areEqual(result.getString("release_id"), downloader.library.releaseId())
                                            && EqualityUtil.areEqual(result.getString("package_format"), "qbpkg-v1")
                                            && EqualityUtil.areEqual(result.getString("wrapping_algorithm"), "RSA-OAEP-SHA1")) {
                                        String downloadUrl = result.getString("download_url");
                                        downloadUrl.getClass();
                                        UrlValidator.check(downloadUrl);
                                        String checksumText = result.getString("sha256");
                                        checksumText.getClass();
                                        // Lowercasing with Locale.ROOT lets an uppercase hex
                                        // digest pass. The result must then be exactly 64 hex
                                        // characters, or it is rejected as
                                        // LIBRARY_CHECKSUM_INVALID.
                                        String checksum = checksumText.toLowerCase(Locale.ROOT);
                                        checksum.getClass();
                                        Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                                        pattern.getClass();
                                        if (pattern.matcher(checksum).matches()) {
                                            long size = result.getLong("size_bytes");
                                            String releaseId = result.getString("release_id");
                                            releaseId.getClass();
                                            String wrappedKey = result.getString("wrapped_release_key");
                                            wrappedKey.getClass();
                                            // The wrapped release key from the reply is unwrapped
                                            // with the device key. The raw key bytes are returned
                                            // inside the Authorization together with the URL,
                                            // size, checksum and release id.
                                            byte[] releaseKey = deviceKey.unwrapKey(wrappedKey);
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
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Failures inside the try, such as a malformed userId, a missing ServiceLocator or a failed
     * key read, become a ResultFailure and count as not installed rather than propagating.
     */
    public final void checkInstalled(Context context, String userId) {
        context.getClass();
        Object outcome;
        try {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            LibraryInfo library = this.library;
            library.getClass();
            String libraryId = library.id;
            // userId must be 36 characters of hex digits and hyphens, the shape of a UUID string.
            // For example "abc" fails the requirement, which is caught below.
            Pattern pattern = Pattern.compile("[0-9a-fA-F-]{36}");
            pattern.getClass();
            if (!pattern.matcher(userId).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Packages live under the no-backup files directory in
            // reference-library-packages/<libraryId>/<userId>, which is created if missing, and
            // the package is named <releaseId>.qbpkg.
            File directory = new File(applicationContext.getNoBackupFilesDir(), "reference-library-packages/" + libraryId + "/" + userId);
            directory.mkdirs();
            File packageFile = new File(directory, library.releaseId().concat(".qbpkg"));
            new File(directory, library.releaseId().concat(".qbpkg.part"));
            // The alias ties the stored release key to both the library and the user.
            String keyAlias = libraryId + ":" + userId;
            new IdentityHashMap<>();
            // Installed needs both the package file and a stored key for this alias and release. A
            // file without a key still counts as not installed.
            boolean exists = packageFile.isFile();
            boolean installed = false;
            if (exists) {
                ServiceLocator services = ServiceLocator.instance;
                if (services == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                byte[] releaseKey = services.getApiService().readKey(keyAlias, library.releaseId());
                if (releaseKey != null) {
                    // only the key's presence matters here, so the copy is wiped at once
                    Arrays.fill(releaseKey, 0, releaseKey.length, (byte) 0);
                    installed = true;
                }
            }
            outcome = installed;
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        boolean isInstalled = (Boolean) (outcome instanceof ResultFailure ? fallback : outcome);
        MutableStateFlowImpl state = this.state;
        // If the current state already belongs to userId, it is copied with the new installed
        // flag. Otherwise a fresh state for userId replaces it, dropping the previous owner's
        // state.
        LibraryDownloadState next = EqualityUtil.areEqual(((LibraryDownloadState) state.getValue()).owner, userId)
                ? LibraryDownloadState.copy((LibraryDownloadState) this.state.getValue(), 0.0F, isInstalled, 0L, 0L, 0L, 0L, 1019)
                : new LibraryDownloadState(1003, null, userId, isInstalled);
        state.getClass();
        state.updateState(null, next);
    }

    /**
     * Clears the progress of a cancelled download: not downloading or verifying, no bytes, rate or
     * fraction and no error; the owner and the installed flag stay.
     */
    public final void resetProgress() {
        LibraryDownloadState current = (LibraryDownloadState) state.getValue();
        state.updateState(null, new LibraryDownloadState(false, 0.0f, current.installed, null, current.owner, 0L, 0L, 0L, 0L, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
