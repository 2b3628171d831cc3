package unnamed

import kotlinx.coroutines.launch

class WorkRunner : np2(), ja3 {

    lateinit var work: jr2
    var signal: ml1? = null

    override fun G(
        event: z93,
        pass: aa3,
        time: Long
    ) {
        // Only the Main pass reacts: event 4 takes a signal and event 5 releases it.
        if (pass == aa3.Main) {
            when (event.d) {
                4 -> u0().launch { awaitSignal() }
                5 -> u0().launch { releaseSignal() }
            }
        }
    }

    suspend fun awaitSignal() {
        // At most one signal is held, so a repeated 4 does nothing.
        if (signal == null) {
            ml1().also {
                work.a(it)
                signal = it
            }
        }
    }

    suspend fun releaseSignal() {
        signal?.let {
            nl1(it).also {
                work.a(it)
                signal = null
            }
        }
    }

    /**
     * Drops a held signal through work.b without suspending.
     */
    fun cancelPending() {
        signal?.let {
            work.b(nl1(it))
            signal = null
        }
    }

    override fun z0() = cancelPending()
    override fun f0() = cancelPending()
}
