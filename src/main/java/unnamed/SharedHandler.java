/*
 * Holds one shared HandlerWrapper built at class load from a fixed base lambda.
 */
package unnamed;

public final class SharedHandler
{
    public static final HandlerWrapper INSTANCE;
    
    static {
        INSTANCE = new HandlerWrapper(BaseLambdas.WRAPPED_HANDLER, 1);
    }
}
