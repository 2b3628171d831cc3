package unnamed

import android.view.View

/**
 * What ViewScopedFlow runs for its view: collect hands the view's values to a SourceCollector and
 * suspends until it is cancelled.
 */
interface SourceFlow {
    suspend fun collect(view: View, collector: SourceCollector)
}
