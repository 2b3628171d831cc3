package unnamed

import androidx.navigation.NavHostController

/**
 * The practice tab's entry callback (HighlightUpdateLambda builds it as SwitchLambda kind 2): its
 * argument is the route of the entry picked. The entry opens while the access state grants
 * content (a trial or a licence); otherwise the access check is run again and the tab stays.
 */
internal class PracticeEntrySwitch(
    private val kind: Int,
    private val accessManager: AccessManager,
    private val navController: NavHostController,
) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        check(kind == 2) { "Unknown practice callback $kind" }
        val state = accessManager.accessState.value
        if (state is TrialState || state is LicensedState) {
            NavigationController.navigateDefault(navController, route as String, null, 6)
        } else {
            accessManager.refresh(null, true)
        }
    }
}
