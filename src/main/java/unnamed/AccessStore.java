package unnamed;

/**
 * The sign-in store the service locator hands out as its preferences. SupabaseAuthRepository is
 * the implementation; callers that need the current user cast to it.
 */
public interface AccessStore {
}
