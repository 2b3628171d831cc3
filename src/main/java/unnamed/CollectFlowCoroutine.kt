/*
 * Passes the scope and press listener to Signature.handleEvents and suspends until that call
 * returns.
 */
package unnamed

suspend fun CollectFlowCoroutine(scope: CoroutineScope2, listener: PressListener) {
    Signature.handleEvents(scope, listener)
}
