package unnamed

private val defaultScope = SessionScope(SessionFactory.DEFAULT)

/**
 * Starts a text input session for this node and hands [block] to it. Fails when the node is not attached;
 * when a value is already registered under [defaultScope], no session is started.
 */
suspend fun TextInputModifierNode.establishTextInputSession(block: SuspendTask5) {
    if (!node.isAttached) {
        // Reported rather than thrown, so the call returns without starting a session.
        pushTextInputAdapter("establishTextInputSession called from an unattached node")
        return
    }

    val adapter = ThemeKeys.inputSessionOf(this)
    val existingSessionNode = ThemeKeys.ownerOf(this).locals as NodeLocals

    // A non-null lookup means a session is already registered under defaultScope; that is reported
    // instead of starting a second one.
    val failedSessionNode = ListFactory.lookup(existingSessionNode, defaultScope)
    if (failedSessionNode != null) {
        InputSessionErrors.onExistingSession()
    } else {
        adapter.awaitInputSession(block)
    }
}

suspend fun TextInputSession.awaitInputSession(block: Function2<Any?, Any?, Any?>) {
    this as SessionRepository2
    return this.startSession(block)
}
