package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending byte-range update whose frame is ByteArrayContinuation (which keeps the
 * array, the two ints and a ByteBlock of its own): updateTransform is entered again with null, 0,
 * 0 and that frame when it resumes.
 */
public interface ByteBlock {
    Object updateTransform(byte[] bytes, int offset, int length, Continuation continuation);
}
