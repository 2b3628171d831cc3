package unnamed;

import com.example.domain.model.TestConfiguration;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending launch whose frame is MoContinuation: launch is entered again with a
 * null configuration and that frame when it resumes.
 */
public interface TestLauncher {
    Object launch(TestConfiguration configuration, Continuation continuation);
}
