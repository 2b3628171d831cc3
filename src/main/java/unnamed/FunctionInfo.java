package unnamed;

/**
 * The function a ReceiverCheck looks at: its dispatch and extension receivers, null when absent.
 */
public final class FunctionInfo {
    public final Object dispatchReceiver;
    public final Object extensionReceiver;

    public FunctionInfo(Object dispatchReceiver, Object extensionReceiver) {
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
    }
}
