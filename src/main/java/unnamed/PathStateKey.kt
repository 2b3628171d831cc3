package unnamed

import androidx.compose.runtime.State

/**
 * The key of a folder row in the home list (HomeScreenContent): the folder's name under the current
 * catalogue path that [pathState] holds, so the same name in two folders keys two rows.
 */
class PathStateKey(
    @JvmField val kind: Int,
    @JvmField val pathState: State<*>,
) : Function1<Any?, Any?> {
    override fun invoke(folder: Any?): Any? =
        "folder_" + (pathState.value as List<*>).joinToString("/") + "/" + folder
}
