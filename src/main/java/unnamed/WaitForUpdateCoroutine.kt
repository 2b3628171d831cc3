package unnamed

class WaitForUpdateCoroutine(
    private val owner: AppUpdateState
) {
    /**
     * Waits until the source emits a state at least 40 ms newer than the owner's; suspends
     * indefinitely otherwise.
     */
    suspend fun run(source: UpdateSource): AppUpdateState {
        // Only a state at least 40 ms after the owner's is accepted
        val deadline = owner.timestamp + 40L
        var state: AppUpdateState
        do {
            state = source.awaitNextState()
        } while (state.timestamp < deadline)
        return state
    }
}
