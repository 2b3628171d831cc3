package unnamed

internal class NestedScrollCoordinator {
    var nestedScrollParent: NestedScrollParent? = null
    var nestedScrollScope: og0? = null
    /**
     * Reads nestedScrollScope at call time, so a later assignment is seen unless the provider is
     * replaced.
     */
    var scopeProvider = { nestedScrollScope }

    // Passes the post-fling to the attached node's parent; reports zero when there is none.
    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): PackedVelocity =
        nestedScrollParent?.takeIf { it.isAttached }?.let { node ->
            (kk1.b0(node) as NestedScrollParent?)?.onPostFling(velocityX, velocityY)
        } ?: PackedVelocity(0L)

    // Passes the pre-fling to the attached node's parent; reports zero when there is none.
    suspend fun dispatchPreFling(velocity: Long): PackedVelocity =
        nestedScrollParent?.takeIf { it.isAttached }?.let { node ->
            (kk1.b0(node) as NestedScrollParent?)?.onPreFling(velocity)
        } ?: PackedVelocity(0L)

    /**
     * Throws IllegalStateException while the provider returns null.
     */
    fun requireNestedScrollScope(): og0 {
        return checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
        }
    }
}
