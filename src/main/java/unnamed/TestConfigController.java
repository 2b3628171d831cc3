package unnamed;

/**
 * The test setup screen's controller as its top bar's reset button calls it (the receiver of the
 * "resetConfiguration()V" reference is the screen's BrowseViewModel).
 */
public interface TestConfigController {
    void resetConfiguration();
}
