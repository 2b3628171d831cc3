package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StringFetcher(private val owner: StringSourceOwner) {
    /**
     * Reads the source on the caller's coroutine, then does the blocking read on the IO
     * dispatcher.
     */
    suspend operator fun invoke(): String {
        val source = owner.source
        return withContext(Dispatchers.IO) {
            source.readPrimary()
        }
    }
    suspend fun fetchSecond(): String {
        val source = owner.source
        return withContext(Dispatchers.IO) {
            source.readSecondary()
        }
    }
}
