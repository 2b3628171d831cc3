package unnamed;

/**
 * The token that ResumableChannel.tryResume hands back; no member of it is called.
 */
public interface ResumeResult {
}
