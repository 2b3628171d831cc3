package unnamed;

/**
 * The connection ApiTask.run works on (Play services' per-API client connection); no caller reads
 * its members.
 */
public class ApiClientConnection {
}
