/*
 * Hosts the app's Compose content and ties app-wide services to the activity lifecycle. onCreate
 * picks an edge-to-edge handler by SDK level and applies bar styles driven by the configuration's
 * night-mode flag. It then either refills a compose view already under the content frame or builds
 * a new one, tagging the decor view with this activity as owner wherever none is found. onResume
 * and onPause bracket foreground time: both fetch the sync manager and access manager from
 * ServiceLocator.instance, and onPause undoes what onResume starts by clearing the foreground
 * flag, cancelling the refresh job and detaching the connection's channel and subscription.
 */
package com.example

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import com.aistudio.medmcq.app.R
import com.example.data.sync.UserDataSyncManager
import com.example.domain.model.auth.AuthUser
import unnamed.AccessManager
import unnamed.SupabaseAuthRepository
import unnamed.BarStyleSpec
import unnamed.BaseComponentActivity
import unnamed.ContentComposeView
import unnamed.ContentLayoutDefaults
import unnamed.EdgeToEdgeHandler
import unnamed.EdgeToEdgeHandlerApi26
import unnamed.EdgeToEdgeHandlerApi28
import unnamed.EdgeToEdgeHandlerApi29
import unnamed.EdgeToEdgeHandlerApi30
import unnamed.EdgeToEdgeHandlerBase
import unnamed.LifecycleOwnerLookup
import unnamed.SavedStateOwnerLookup
import unnamed.ScrimColors
import unnamed.ServiceLocator
import unnamed.ViewModelStoreOwnerLookup
import unnamed.launchTask

class MainActivity : BaseComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.getOrCreate(this)

        // Edge-to-edge: transparent status bar, scrimmed navigation bar.
        val detectDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }
        // The status bar uses 0 for both its light and dark colours, while the navigation bar
        // takes the scrim pair; both share the same dark-mode test.
        val statusBarStyle = BarStyleSpec(0, 0, detectDarkMode)
        val navigationBarStyle = BarStyleSpec(ScrimColors.light, ScrimColors.dark, detectDarkMode)
        val decorView = window.decorView
        // Both flags come from the same check on the same resources, so they are always equal.
        val statusBarIsDark = detectDarkMode(decorView.resources)
        val navigationBarIsDark = detectDarkMode(decorView.resources)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the newest matching handler: SDK 29 gets EdgeToEdgeHandlerApi29, SDK 27 falls
        // through to EdgeToEdgeHandlerApi26, and anything below 26 gets EdgeToEdgeHandlerBase.
        val edgeToEdge: EdgeToEdgeHandler = if (sdkInt >= 30) {
            EdgeToEdgeHandlerApi30()
        } else if (sdkInt >= 29) {
            EdgeToEdgeHandlerApi29()
        } else if (sdkInt >= 28) {
            EdgeToEdgeHandlerApi28()
        } else if (sdkInt >= 26) {
            EdgeToEdgeHandlerApi26()
        } else {
            EdgeToEdgeHandlerBase()
        }
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.adjustCutoutMode(window)

        val content = EdgeToEdgeHandler.appContent
        // Reuse a compose view that is already attached to the content frame.
        val existingComposeView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ContentComposeView
        // Early return: a reused view keeps its parent, its owner tags and its layout, so only its
        // content is replaced.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent(content)
            return
        }
        val composeView = ContentComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val rootView = window.decorView
        // Each owner tag is set only when lookup from the decor view finds none, so an owner
        // already in the tree is kept; all three are set before setContentView adds the compose
        // view.
        if (LifecycleOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (ViewModelStoreOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (SavedStateOwnerLookup.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ContentLayoutDefaults.layoutParams)
    }

    override fun onResume() {
        super.onResume()
        val syncManager: UserDataSyncManager? = ServiceLocator.instance?.getSyncManager()
        syncManager?.onAppResume()
        val accessManager: AccessManager? = ServiceLocator.instance?.getNetworkMonitor()
        // With no current user no connection is opened, but the refresh is still scheduled and
        // run.
        if (accessManager != null) {
            accessManager.isForeground.set(true)
            val user: AuthUser? = accessManager.authRepository.getCurrentUser()
            if (user != null) {
                accessManager.connection.connect(user.uid)
                accessManager.observeUser(user)
            }
            accessManager.scheduleRefresh()
            accessManager.refresh(null, true)
        }
    }

    override fun onPause() {
        val syncManager: UserDataSyncManager? = ServiceLocator.instance?.getSyncManager()
        syncManager?.onAppBackground()
        val accessManager: AccessManager? = ServiceLocator.instance?.getNetworkMonitor()
        if (accessManager != null) {
            accessManager.isForeground.set(false)
            accessManager.refreshJob?.cancel(null)
            accessManager.refreshJob = null
            val connection = accessManager.connection
            val channel = connection.channel
            val subscription = connection.subscription
            // The fields are cleared before the async teardown runs, so the connection no longer
            // holds these references; the task works only on the captured copies, either of which
            // may be null.
            connection.channel = null
            connection.subscription = null
            // Release the detached channel asynchronously.
            connection.scope.launchTask {
                subscription?.cancel()
                channel?.unsubscribe()
            }
        }
        // super.onPause runs last, after the services have been moved to the background.
        super.onPause()
    }
}
