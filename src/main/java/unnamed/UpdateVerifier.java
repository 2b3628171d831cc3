/*
 * Downloads app update APKs and vets them before use. The constructor builds one HTTP client with
 * short timeouts and no automatic retries or redirects. buildRequest makes an uncached,
 * uncompressed request for a resolved download URL, and downloadUpdate hands the transfer to
 * UpdateDownloadsKt.download. Files are kept under the cache directory in app-updates, named by
 * version code. verifyApk then compares a file with the installed app and the expected UpdateInfo,
 * throwing UpdateVerificationException at the first mismatch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class UpdateVerifier {
    public final OkHttpClient httpClient;
    public volatile Job job;
    /** The running update-check call, so it can be reached while it runs. */
    public volatile Call activeCall;
    public final Context context;

    public UpdateVerifier(Application app) {
        // Throws NullPointerException on a null Application before anything is built.
        app.getClass();
        this.context = app;
        OkHttpClient.Builder HTTP_CLIENT_BUILDER = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        HTTP_CLIENT_BUILDER.connectTimeout(10L, timeUnit);
        // The connect timeout limits connection setup to 10 s, and the call timeout caps the whole
        // call, including reading the body, at 30 s.
        HTTP_CLIENT_BUILDER.callTimeout(30L, timeUnit);
        HTTP_CLIENT_BUILDER.retryOnConnectionFailure(false);
        // With redirects off, a 3xx response is returned to the caller as it is rather than
        // followed to another location.
        HTTP_CLIENT_BUILDER.followRedirects(false);
        HTTP_CLIENT_BUILDER.followSslRedirects(false);
        this.httpClient = new OkHttpClient(HTTP_CLIENT_BUILDER);
    }

    public static final Request buildRequest(UpdateVerifier updateVerifier, String str) {
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(DownloadHost.resolve(str));
        // Asks caches neither to serve nor to keep a copy, and "identity" requests the body
        // without content encoding.
        httpRequestBuilder.header("Cache-Control", "no-cache, no-store");
        httpRequestBuilder.header("Accept-Encoding", "identity");
        return httpRequestBuilder.build();
    }

    public final File getUpdateFile(UpdateInfo updateInfo) {
        updateInfo.getClass();
        File downloadDir = getDownloadDir();
        // Example: code 42 gives app-updates/update-42.apk under the cache directory.
        return new File(downloadDir, "update-" + updateInfo.code + ".apk");
    }

    public final Object downloadUpdate(UpdateInfo updateInfo, Function2 onProgress, Continuation continuation) {
        return UpdateDownloadsKt.download(this, updateInfo, onProgress, continuation);
    }

    public final File getDownloadDir() {
        File resourceDir = new File(this.context.getCacheDir(), "app-updates");
        // The File is returned whether or not mkdirs created anything, and mkdirs returns false
        // when the directory already exists.
        resourceDir.mkdirs();
        return resourceDir;
    }

    public final void verifyApk(File file, UpdateInfo UpdateInfo) throws PackageManager.NameNotFoundException, UpdateVerificationException {
        UpdateInfo.getClass();
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // Signing certificates on API 28+, legacy signatures before that
        int i2 = i >= 28 ? 134217728 : 64;
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), i >= 28 ? 134217792 : 64);
        // Null means Android could not parse the file as a package archive.
        if (packageArchiveInfo == null) {
            throw new UpdateVerificationException("Android could not read the downloaded APK.");
        }
        // Throws NameNotFoundException if the app's own package cannot be found.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), i2);
        // Long version codes are read on API 28 and later, and the int field before that.
        long j = i >= 28 ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode;
        long installedVersionCode = i >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        boolean z = false;
        // All three must hold: the same package name, a version code equal to UpdateInfo.code, and
        // a code strictly newer than the installed one. Example: with 41 installed and
        // UpdateInfo.code 42, an APK coded 42 passes, and 41 or 43 fails.
        if (EqualityUtil.isEqual(packageArchiveInfo.packageName, context.getPackageName()) && j == UpdateInfo.code && j > installedVersionCode) {
            z = true;
        }
        if (!z) {
            throw new UpdateVerificationException("The published APK does not match this update. Please try again later.");
        }
        if (!EqualityUtil.isEqual(packageArchiveInfo.versionName, UpdateInfo.name)) {
            throw new UpdateVerificationException("The APK version name does not match the published update.");
        }
        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
        // With no ApplicationInfo the minimum SDK counts as Integer.MAX_VALUE, so the check below
        // fails and reports that a newer Android version is needed.
        int i3 = Integer.MAX_VALUE;
        if (applicationInfo != null) {
            i3 = applicationInfo.minSdkVersion;
        }
        if (!(i3 <= i)) {
            throw new UpdateVerificationException("This update requires a newer Android version.");
        }
        Set signingCertificates = getSigningCertificates(packageInfo);
        Set signingCertificates2 = getSigningCertificates(packageArchiveInfo);
        // Empty sets are rejected before the comparison, so two unreadable signer lists never
        // count as matching.
        if (((Collection) signingCertificates).isEmpty() || ((Collection) signingCertificates2).isEmpty()) {
            throw new UpdateVerificationException("Android could not read this update’s signing certificate.");
        }
        // The sets must be identical, so every signer of the installed app must appear in the APK
        // and the reverse; order and duplicates are ignored.
        if (!signingCertificates.equals(signingCertificates2)) {
            throw new UpdateVerificationException("This update’s signing certificate does not match your installed app.");
        }
    }

    /**
     * Collects signer certificates as their char-string encodings into a set. On API 28 and later
     * they come from SigningInfo's APK content signers, and earlier from the signatures array;
     * missing data gives an empty set.
     */
    public static final Set getSigningCertificates(PackageInfo packageInfo) {
        Signature[] signatureArr;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            signatureArr = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        } else {
            signatureArr = packageInfo.signatures;
        }
        if (signatureArr == null) {
            signatureArr = new Signature[0];
        }
        ArrayList arrayList = new ArrayList(signatureArr.length);
        for (Signature signature : signatureArr) {
            arrayList.add(signature.toCharsString());
        }
        return CollectionsKt.toSet(arrayList);
    }
}
