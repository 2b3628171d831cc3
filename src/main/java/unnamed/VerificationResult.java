package unnamed;

/**
 * Outcome of checking this device's session with the server: an ActiveSession, a BanInfo or a
 * VerificationFailure.
 */
public abstract class VerificationResult {
}
