/*
 * Pairs an atomic reference that starts out null with its own QuestionRepository3 instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder {
    public final AtomicReference pendingRef = new AtomicReference<>(null);
    public final QuestionRepository3 helper = new QuestionRepository3();
}
