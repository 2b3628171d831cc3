package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer
import stubs.qbank.AndroidKeyStoreProvider

// The package authorization before a download (PackageSourceRepository.getDownloadInfo, SuspendTask4
// variant 15): POST /api/android/packages/authorize is a licence call, which the stand-in refuses.
@RunWith(RobolectricTestRunner::class)
class PackageAuthorizationTest {
    @Test
    fun signedInDeviceWithAnAppSessionIsRefusedByTheLicenceServer() = runBlocking {
        AndroidKeyStoreProvider.install()
        BackendServer.start(0).use { backend ->
            val locator = ServiceLocator.instance!!
            val packages = locator.getSharedPrefs()
            // Nothing is sent without the app session that register-device-session grants.
            assertEquals("APP_SESSION_REQUIRED", packages.getDownloadInfo("cardio", 1).exceptionOrNull()?.message)

            // The session the refused register-device-session would have granted, handed over here.
            locator.getContentRepository().saveSession(null, RegisterDeviceResponse(1L, "OK", 2L, "session-1", true, 0L, null, 127))
            assertEquals("AUTH_REQUIRED", packages.getDownloadInfo("cardio", 1).exceptionOrNull()?.message)

            val auth = locator.getPreferences() as SupabaseAuthRepository
            assertTrue(auth.signUp("reader@gmail.com", "correct-horse-1", "Reader").isSuccess)
            assertTrue(auth.verifySignUpOtp("reader@gmail.com", backend.codeFor("reader@gmail.com")).isSuccess)
            assertEquals("PACKAGE_AUTHORIZATION_FAILED_HTTP_403", packages.getDownloadInfo("cardio", 1).exceptionOrNull()?.message)
        }
    }
}
