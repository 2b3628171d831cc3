package unnamed

import com.example.data.local.userdata.dao.HighlightDaoV2

/** Where CoroutineTask's highlight insert (its default case) writes: the user-data highlight table. */
interface HighlightRepository {
    val highlightDao: HighlightDaoV2
}
