/*
 * Lets Java code run a suspend block to completion on the calling thread and get its result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' runBlocking(context, block) under another name.
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        // Throws InterruptedException if the waiting thread is interrupted before the block
        // finishes.
        return BuildersKt.runBlocking(context, block);
    }
}
