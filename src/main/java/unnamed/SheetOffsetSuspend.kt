/*
 * Animates one of the owner's two animatables to offset: kind 0 moves secondaryAnimatable and any
 * other kind moves primaryAnimatable, each with the spec picked by usePrimarySpec. If the chosen
 * animatable is null, run returns without animating.
 */
package unnamed

class SheetOffsetSuspend(
    private val kind: Int,
    private val owner: SheetState,
    private val offset: Float
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val anim = owner.secondaryAnimatable ?: return
                val spec = if (owner.usePrimarySpec) {
                    androidx.compose.material3.a.b_2
                } else {
                    androidx.compose.material3.a.c_2
                }
                anim.animateTo(offset, spec)
            }
            else -> {
                val anim = owner.primaryAnimatable ?: return
                val spec = if (owner.usePrimarySpec) {
                    androidx.compose.material3.a.b_2
                } else {
                    androidx.compose.material3.a.c_2
                }
                anim.animateTo(offset, spec)
            }
        }
    }
}
