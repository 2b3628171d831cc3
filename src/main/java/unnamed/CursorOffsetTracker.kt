package unnamed

class CursorOffsetTracker {
    /**
     * Last cached horizontal position, or the accumulated delta
     */
    var value = 0f

    /**
     * Cache key of [value]
     */
    var key: Int

    val source: Any

    constructor(source: TextLineLayout) {
        this.source = source
        // -1 matches no cache key while offsets are non-negative, so the first lookup always
        // computes.
        key = -1
    }

    constructor(key: Int, source: DeltaHandler) {
        this.key = key
        this.source = source
    }

    /**
     * Returns the horizontal position of [offset], reusing the last result for the same key
     */
    fun lineOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        // This only works with the TextLineLayout constructor; otherwise the cast throws.
        val layout = source as TextLineLayout

        val atLineEdge = if (upstream) {
            val line = lineForOffset(layout.textLayout, offset, upstream)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // four slots per offset: primary/secondary, at a line edge or not
        val slot = if (primary) {
            if (atLineEdge) 0 else 1
        } else {
            if (atLineEdge) 2 else 3
        }
        // Offset 7, primary, not at an edge gives 7*4+1 = 29.
        val cacheKey = offset * 4 + slot
        if (key == cacheKey) return value

        val position = if (primary) {
            layout.primaryHorizontal(offset, upstream)
        } else {
            layout.secondaryHorizontal(offset, upstream)
        }
        // With cache false the result is computed but the cached entry is kept.
        if (cache) {
            key = cacheKey
            value = position
        }
        return position
    }

    /**
     * Adds the amount consumed by the handler for [delta] to [value]
     */
    suspend fun addDelta(delta: Float) {
        // This only works with the DeltaHandler constructor; value grows by the consumed amount,
        // not by delta.
        val consumed = (source as DeltaHandler).invoke(delta)
        value += consumed
    }
}
