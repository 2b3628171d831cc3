package unnamed;

/**
 * What the access status card (LeaseStatusBlock) shows: CheckingStatus, a LeaseState, ExpiredStatus,
 * NoAccessStatus or Unavailable. No member of it is called.
 */
public interface LeaseStatus {
}
