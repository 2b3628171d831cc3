/*
 * Decodes page content and streams cached pages for a ServerAccess source. decode acts only for
 * KnownCharsets.primary with a StreamedValues decoder, running a PageDecodeTask on
 * IoScheduler.shared. fetchCached writes a per-charset entry's prefix, lets the fetcher feed a
 * CachedPageTask, then writes that entry's suffix, so the cache map is shared across calls.
 */
package unnamed

import java.nio.charset.Charset
import java.util.LinkedHashMap

public class CachedPageLoader(
    @JvmField public val source: ServerAccess
) {
    /**
     * Holds one FileCacheEntry per charset; fetchCached creates it on the first request and reuses
     * it on later calls.
     */
    @JvmField
    public val cache: LinkedHashMap<Charset, FileCacheEntry> = LinkedHashMap()

    public suspend fun decode(
        charset: Charset,
        decoder: ByteDecoder,
        content: ByteSource
    ): Any? {
        // Any other charset or decoder type returns null rather than an error.
        if (charset == KnownCharsets.primary && decoder.type == StreamedValues::class) {
            try {
                return JobScope.withContext(
                    IoScheduler.shared,
                    PageDecodeTask(content, decoder, source, null, 3)
                )
            } catch (e: Throwable) {
                // Every failure from the task is rethrown as a DecodeException, with the original
                // as its cause.
                throw DecodeException("Illegal input: " + e.message, e)
            }
        }
        return null
    }

    public companion object {
        @JvmStatic
        public suspend fun fetchCached(
            loader: CachedPageLoader,
            flow: ByteArrayFetcher,
            typeHolder: TypeAnnotationHolder,
            charset: Charset,
            channel: ByteSink
        ) {
            val entry = loader.cache.getOrPut(charset) { FileCacheEntry(charset) }
            MiscUtils.writeAll(channel, entry.prefix)
            val t = CachedPageTask(channel, entry, loader, typeHolder, charset)
            // The prefix and suffix bracket whatever the fetcher emits; if collect throws, the
            // suffix is not written.
            flow.collect(t)
            MiscUtils.writeAll(channel, entry.suffix)
        }
    }
}
